/*
 * Stand-in for the wave view library: setProgress(0-100) fills that share of the view's height
 * with a wave.
 */
package com.john.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	private int progress;

	public WaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(0xFF4FC3F7);
	}

	public void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth(), height = getHeight();
		if (progress == 0 || width == 0) {
			return;
		}
		float level = height * (100 - progress) / 100f;
		float amplitude = Math.min(level, height * 0.04f);
		path.reset();
		path.moveTo(0, height);
		for (int x = 0; x <= width; x += 4) {
			path.lineTo(x, level + (float) (amplitude * Math.sin(4 * Math.PI * x / width)));
		}
		path.lineTo(width, height);
		path.close();
		canvas.drawPath(path, paint);
	}
}
