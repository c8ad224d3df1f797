/*
 * Redeclares the four TextureView.SurfaceTextureListener callbacks with the same signatures, so
 * implementers must still provide each one; it adds no methods or defaults.
 */
package com.ss.android.layerplayer.host;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public interface SafeSurfaceTextureListener extends TextureView.SurfaceTextureListener {
	@Override
	void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height);

	@Override
	void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height);

	@Override
	boolean onSurfaceTextureDestroyed(SurfaceTexture surface);

	@Override
	void onSurfaceTextureUpdated(SurfaceTexture surface);
}
