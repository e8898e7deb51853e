/*
 * A named list type for ActivityInfoModelItem that inherits every ArrayList operation unchanged.
 */
package com.belteren.popfox.ai.logic.model

class ActivityInfoModel : ArrayList<ActivityInfoModelItem>()
