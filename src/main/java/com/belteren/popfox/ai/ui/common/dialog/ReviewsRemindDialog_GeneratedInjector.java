/*
 * Declares one method that accepts a ReviewsRemindDialog for member injection.
 */
package com.belteren.popfox.ai.ui.common.dialog;

public interface ReviewsRemindDialog_GeneratedInjector {
  void injectReviewsRemindDialog(ReviewsRemindDialog reviewsRemindDialog);
}
