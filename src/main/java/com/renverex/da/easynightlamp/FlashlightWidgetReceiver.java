/*
 * Toggles the camera flash as a torch on each broadcast it receives and redraws the lamp icon on
 * every instance of the Led_02_Widget provider. The camera handle and the on/off flag are static,
 * so they carry over between broadcasts while the process lives, even though each broadcast gets a
 * new receiver object. Each broadcast first shows the icon for the state it is about to reach,
 * then acts. If opening the camera or switching on fails, the icon is set back to off.
 */
package com.renverex.da.easynightlamp;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.util.Log;
import android.widget.RemoteViews;

public class FlashlightWidgetReceiver extends BroadcastReceiver  
{
  /**
   * Holds the open camera while the torch is on and is null while it is off. The off branch
   * releases and clears it, so the next turn-on opens it again.
   */
  public static  Camera camera;
  public static  RemoteViews views;
  public static boolean isLightOn = false;
  public static boolean check = false;
  @Override
public void onReceive(final Context context, final Intent intent) {
  views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
  if (!isLightOn) {
    views.setImageViewResource(R.id.widget_lamp, R.drawable.menu_button_02_p);
  } else {
    views.setImageViewResource(R.id.widget_lamp, R.drawable.menu_button_01);
  }
  final AppWidgetManager appWidget = AppWidgetManager.getInstance(context);
  appWidget.updateAppWidget(new ComponentName(context, Led_02_Widget.class),
    views);

  // isLightOn has not changed since the icon update above, so both that update and this branch act
  // on the state at the start of the broadcast.
  if (isLightOn) {
    Log.e("TEST----------", "1111111111111");
    views
      .setImageViewResource(R.id.widget_lamp, R.drawable.menu_button_02);
    final Camera.Parameters p = camera.getParameters();
    p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    camera.setParameters(p);
    camera.stopPreview();
    camera.release();

    camera = null;
    isLightOn = false;
  } else {
    Log.e("TEST----------", "222222222222222");
    if(camera==null){
      // Another screen or app may hold the camera; the lamp icon then shows off again.
      try {
        camera =Camera.open();
      } catch (RuntimeException e) {
        views.setImageViewResource(R.id.widget_lamp, R.drawable.menu_button_01);
        appWidget.updateAppWidget(new ComponentName(context, Led_02_Widget.class), views);
        return;
      }
    }
    views.setImageViewResource(R.id.widget_lamp, R.drawable.menu_button_02_p);
    final Camera.Parameters p = camera.getParameters();
    p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    // If torch mode or the preview throws, isLightOn stays false, the camera is released and the
    // lamp icon shows off again.
    try {
      camera.setParameters(p);
      camera.startPreview();
      isLightOn = true;
    } catch (Exception e) {
      camera.release();
      camera = null;
      views.setImageViewResource(R.id.widget_lamp, R.drawable.menu_button_01);
      appWidget.updateAppWidget(new ComponentName(context, Led_02_Widget.class), views);
    }
  }
}}
