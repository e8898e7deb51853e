/*
 * Declares a component method that injects dependencies into an EloquenceGradeTestActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface EloquenceGradeTestActivity_GeneratedInjector {
  void injectEloquenceGradeTestActivity(EloquenceGradeTestActivity eloquenceGradeTestActivity);
}
