/*
 * Stand-in for the list's appearance-animation adapter: it serves the rows of the adapter it wraps
 * and fades each row in the first time it appears, the rows on one screen one delay apart.
 */
package com.a.a.a.a;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

public class a extends BaseAdapter {

	private final BaseAdapter adapter;
	private final ViewAnimator animator = new ViewAnimator();
	private AbsListView list;
	private int lastAnimatedPosition = -1;

	public a(BaseAdapter adapter) {
		this.adapter = adapter;
	}

	/** Takes the list that shows the rows. */
	public void a(AbsListView list) {
		this.list = list;
	}

	/** Gives the animator of the rows' first appearance. */
	public ViewAnimator c() {
		return animator;
	}

	@Override
	public int getCount() {
		return adapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return adapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return adapter.getItemId(position);
	}

	// A change in the wrapped adapter reaches the list through the list's own observer.
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		adapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		adapter.unregisterDataSetObserver(observer);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = adapter.getView(position, convertView, parent);
		if (position > lastAnimatedPosition) {
			lastAnimatedPosition = position;
			int row = Math.max(0, position - list.getFirstVisiblePosition());
			Animation fadeIn = new AlphaAnimation(0f, 1f);
			fadeIn.setDuration(300);
			fadeIn.setStartOffset((long) row * animator.delayMillis);
			view.startAnimation(fadeIn);
		}
		return view;
	}

	public static class ViewAnimator {

		private int delayMillis = 100;

		/** Sets the delay between the rows' first appearance animations. */
		public void b(int delayMillis) {
			this.delayMillis = delayMillis;
		}
	}
}
