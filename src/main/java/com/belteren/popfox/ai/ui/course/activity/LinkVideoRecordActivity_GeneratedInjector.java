/*
 * Declares one method that takes a LinkVideoRecordActivity and returns nothing.
 */
package com.belteren.popfox.ai.ui.course.activity;

public interface LinkVideoRecordActivity_GeneratedInjector {
    void injectLinkVideoRecordActivity(LinkVideoRecordActivity linkVideoRecordActivity);
}
