package com.robot.ddcclass;

import com.mannan.translateapi.TranslateAPI;

/**
 * Writes a successful translation into the activity's result and labels resultHead Spanish; any
 * failure shows a generic message.
 */
class SpanishTranslateListener implements TranslateAPI.TranslateListener {
  final ClassesActivity activity;

  public SpanishTranslateListener( ClassesActivity activity ) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String result) {
    activity.result.setText(result);
    activity.resultHead.setText("Translation | SPANISH"); 
  }

  @Override
  public void onFailure(String err) {
SketchwareUtil.showMessage(activity.getApplicationContext(), "Error encountered! ");
}
}
