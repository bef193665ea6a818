/*
 * App widget that toggles the camera flash on taps. An update broadcast goes first through
 * onUpdate, which holds a short wake lock, writes the system brightness and pushes a bare layout.
 * It then goes through initUI, which pushes the layout again with a click PendingIntent that
 * broadcasts ACTION_LAMP. An ACTION_LAMP broadcast shows the target icon, opens the camera if
 * needed and flips torch mode, with the camera and on/off flag kept in static fields across
 * broadcasts.
 */
package com.renverex.da.easynightlamp;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.RemoteViews;

public class Led_02_Widget extends AppWidgetProvider {
      private RemoteViews remoteViews;
      private Camera.Parameters parameter;
      public static Camera camera;
      public static boolean isLightOn = false;
      public static boolean check = false;
      public static final String ACTION_LAMP = "com.renverex.da.easynightlamp";
      @Override
      public void onUpdate(Context context, AppWidgetManager appWidgetManager,
        int[] appWidgetIds) {
        // This method is called whenever the widget needs to be updated.
        final int N = appWidgetIds.length;
        PowerManager pw = (PowerManager) context
          .getSystemService(Context.POWER_SERVICE);

        @SuppressWarnings("deprecation")
        PowerManager.WakeLock wl = pw.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
          "My wakelook");
        // A timed acquire: the system releases the lock after 1000 ms, so no release call follows.
        wl.acquire(1000);

        // Writes the device-wide brightness setting, on its 0 to 255 scale, to 100.
        Settings.System.putInt(context.getContentResolver(),
          Settings.System.SCREEN_BRIGHTNESS, 100);

        for (int i = 0; i < N; ++i) {
         final int appWidgetId = appWidgetIds[i];

         RemoteViews views = new RemoteViews(context.getPackageName(),
           R.layout.widget_layout);

         appWidgetManager.updateAppWidget(appWidgetId, views);
        }   

      }  
      public void initUI(Context context,AppWidgetManager appWidgetManager, int[] appWidgetIds) {   

       remoteViews = new RemoteViews(context.getPackageName(), 
         R.layout.widget_layout);
       // The intent names only an action, so it reaches receivers registered for ACTION_LAMP.
       // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent to every widget
       // instance.
       Intent intent = new Intent(ACTION_LAMP);
       PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
         PendingIntent.FLAG_UPDATE_CURRENT);
       remoteViews.setOnClickPendingIntent(R.id.widget_lamp, pendingIntent);  

       for (int widgetId : appWidgetIds) {
        appWidgetManager.updateAppWidget(widgetId, remoteViews);
       }

      }

      public void onReceive(Context context, Intent intent) {
       // super.onReceive passes an update broadcast to onUpdate. initUI runs after it, and because
       // each updateAppWidget replaces the whole view, the views that carry the click intent are
       // the ones that remain.
       super.onReceive(context, intent);
       String action = intent.getAction();
       if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        initUI(context, manager, manager.getAppWidgetIds(new ComponentName(context, 
          getClass())));
       } 
       else if (ACTION_LAMP.equals(action)) {  
        // Built here when this object has not run initUI, since each broadcast may reach a new
        // provider object.
        if (remoteViews==null) 
         remoteViews = new RemoteViews(context.getPackageName(),R.layout.widget_layout);
        if (!isLightOn) {
         remoteViews.setImageViewResource(R.id.widget_lamp, R.drawable.menu_button_02_p);
        } else {
         remoteViews.setImageViewResource(R.id.widget_lamp, R.drawable.menu_button_01);
        }
        final AppWidgetManager appWidget = AppWidgetManager.getInstance(context);
        appWidget.updateAppWidget(new ComponentName(context, getClass()), remoteViews);
        if(camera == null){
         // Another screen or app may hold the camera; the lamp icon then shows off again.
         try {
          camera = Camera.open();
         } catch (RuntimeException e) {
          remoteViews.setImageViewResource(R.id.widget_lamp, R.drawable.menu_button_01);
          appWidget.updateAppWidget(new ComponentName(context, getClass()), remoteViews);
          return;
         }
        }
        parameter = camera.getParameters();
        // On turns on torch mode without starting a preview; if that fails the camera is released
        // and the icon shows off again. Off releases the camera so the next tap opens it again.
        if(!isLightOn){
         parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
         try {
          camera.setParameters(parameter);
          isLightOn=true;
         } catch (Exception e) {
          camera.release();
          camera = null;
          remoteViews.setImageViewResource(R.id.widget_lamp, R.drawable.menu_button_01);
          appWidget.updateAppWidget(new ComponentName(context, getClass()), remoteViews);
         }
        }else{
         isLightOn=false;
         parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
         camera.setParameters(parameter);
         camera.release();
         camera = null;
        }
       }
      }
     }
