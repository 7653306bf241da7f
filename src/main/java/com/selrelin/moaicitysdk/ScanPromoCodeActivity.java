/*
 * Scans a QR code from the camera preview and returns its text to the calling activity. onCreate
 * wraps the SurfaceView in an SFHCamera with a ScanCallback and starts a Timer that runs
 * MyTimerTask every 80 ms. Each run first maps centerView's on-screen frame into frame
 * coordinates, stored in the shared dst fields, then calls SFHCamera.autoFocusAndPreviewCallback.
 * ScanCallback crops each frame to that rectangle and tries to decode it; on success it puts the
 * text in the "moaicity.intent.extra.promocode" extra, sets RESULT_OK and finishes. onDestroy
 * cancels the timer.
 */
package com.selrelin.moaicitysdk;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.client.android.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selrelin.common.activity.SelrelinAnalyticsActivity;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.fragment.SFHCamera;

import java.util.Timer;
import java.util.TimerTask;

public class ScanPromoCodeActivity extends SelrelinAnalyticsActivity {
 private static final String TAG = ScanPromoCodeActivity.class.getSimpleName();
 
 /**
  * Screen size in pixels. It is both the scale target for the crop rectangle and the frame size
  * given to PlanarYUVLuminanceSource, so frames are read as if they were screen-sized.
  */
 private int width = 0;
 private int height = 0;
 
 private View rootView;
 private View centerView;
 private SurfaceView sfvCamera;
 private SFHCamera sfhCamera;
 
 private Timer mTimer;
 private MyTimerTask mTimerTask; 
 /**
  * Crop rectangle in frame coordinates. It is written on the Timer thread and read in the preview
  * callback; a dstLeft of 0 means it has not been computed yet.
  */
 private int dstLeft;
 private int dstTop;
 private int dstWidth;
 private int dstHeight;
 
 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  
  setContentView(R.layout.scan_fragment);
  
  this.width = SysUtils.getScreenWidth(this.getApplicationContext());
  this.height = SysUtils.getScreenHeight(this.getApplicationContext());
  
  this.rootView = this.findViewById(R.id.promo_code_exchange_scan_layout);
  this.rootView.setVisibility(View.GONE);
  
  this.centerView = this.findViewById(R.id.promo_code_exchange_centerview);
  this.sfvCamera = (SurfaceView) this.findViewById(R.id.promo_code_exchange_camera);
  this.sfhCamera = new SFHCamera(this.sfvCamera.getHolder(), this.width, this.height, new ScanCallback());
  
  this.mTimer = new Timer();
  this.mTimerTask = new MyTimerTask();
  // No initial delay and an 80 ms period; the task runs on the Timer's own background thread, not
  // the UI thread.
  this.mTimer.schedule(mTimerTask, 0, 80);
 }
 
 @Override
 protected void onResume() {
  super.onResume();
  
  this.rootView.setVisibility(View.VISIBLE);
  
 }
 
 @Override
 protected void onPause() {
  super.onPause();
  
  this.rootView.setVisibility(View.GONE);
 }
 
 @Override
 protected void onDestroy() {
  super.onDestroy();
  
  // Without this cancel the Timer thread would keep scheduling ticks after the activity is
  // destroyed.
  this.mTimer.cancel();
 }

 private class ScanCallback implements Camera.PreviewCallback {
  private final Reader mReader;
  
  public ScanCallback() {
   mReader = new QRCodeReader();
  }
  
  @Override
  public void onPreviewFrame(final byte[] data, final Camera camera) {
   BinaryBitmap bitmap;
   
   try{
    // The last argument false tells ZXing not to mirror the frame horizontally.
    final PlanarYUVLuminanceSource source = 
     new PlanarYUVLuminanceSource(
      data, 
      ScanPromoCodeActivity.this.width, ScanPromoCodeActivity.this.height, 
      ScanPromoCodeActivity.this.dstLeft, ScanPromoCodeActivity.this.dstTop, 
      ScanPromoCodeActivity.this.dstWidth, ScanPromoCodeActivity.this.dstHeight, false);
    bitmap = new BinaryBitmap(new HybridBinarizer(source));
   }catch(final Exception ex){
    LogUtils.e(TAG, "", ex);
    return;
   }
   
   try {           
    // decode throws when the cropped frame holds no readable QR code; the empty catch drops that
    // frame so the next tick tries again.
    final Result result = this.mReader.decode(bitmap);
    ScanPromoCodeActivity.this.rootView.setVisibility(View.GONE);
    
    LogUtils.d(TAG, "BarcodeFormat: %1$s, text: %2$s", result.getBarcodeFormat().toString(), result.getText());
    
    final Intent intent = new Intent();
    intent.putExtra("moaicity.intent.extra.promocode", result.getText());
    ScanPromoCodeActivity.this.setResult(RESULT_OK, intent);
    ScanPromoCodeActivity.this.finish();
   } catch (Exception ex) {
   }
  }
 };

 class MyTimerTask extends TimerTask {
  @Override
  public void run() {
   // The check is repeated on every tick until dstLeft becomes nonzero, so a centerView at left
   // edge 0 would be remeasured on every tick.
   if(dstLeft == 0){
    //需要求target方框在sourcedata内的坐标
    final WindowManager manager = ((WindowManager)ScanPromoCodeActivity.this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
    
    // Multiplying before dividing keeps integer precision. For example, with width and display
    // width both 1080 and centerView spanning 240 to 840, this gives dstLeft 240 and dstWidth 600.
    dstLeft = centerView.getLeft() * width / manager.getDefaultDisplay().getWidth();
    dstTop = centerView.getTop() * height / manager.getDefaultDisplay().getHeight();
    dstWidth = (centerView.getRight() - centerView.getLeft()) * width / manager.getDefaultDisplay().getWidth();
    dstHeight = (centerView.getBottom() - centerView.getTop()) * height / manager.getDefaultDisplay().getHeight();
    
    LogUtils.d(TAG, "Dest Rect, Left: %1$s, Top: %2$s, Width: %3$s, Height: %4$s", dstLeft, dstTop, dstWidth, dstHeight);
   }
   
   // Called on every tick, so a frame is requested roughly every 80 ms until a decode succeeds.
   sfhCamera.autoFocusAndPreviewCallback();
  }
  
 }
}
