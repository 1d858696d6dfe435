/*
 * Pages a fixed list of prebuilt views. Each view is added to the pager when its page is
 * instantiated, used as its own page key, and removed when the page is destroyed. Returning
 * POSITION_NONE makes every page be rebuilt on a data-set change, and a null list counts as zero
 * pages.
 */
package com.raldaren.v2.resources.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.raldaren.v2.resources.BiggerImgListActivity;

import java.util.List;

/**
 * 内容页适配器
 */
public class PhotoPagerAdapter extends PagerAdapter {
	private BiggerImgListActivity context;
	private List<View> list;

	public PhotoPagerAdapter(List<View> list, BiggerImgListActivity cx) {
		this.list = list;
		this.context = cx;
	}

	@Override
	public int getCount() {
		if (null != list && list.size() > 0) {
			return list.size();
		} else {
			return 0;
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(list.get(position));
		return list.get(position);
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
