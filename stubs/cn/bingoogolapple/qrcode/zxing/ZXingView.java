/*
 * Stand-in for the BGAQRCode ZXing scanner view (cn.bingoogolapple.qrcode.zxing.ZXingView), which no
 * registry serves: the camera-less QRCodeView stand-in under the name that layouts inflate.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
