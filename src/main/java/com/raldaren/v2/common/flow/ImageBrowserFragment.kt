/*
 * Builds a pager over the picture URLs passed in the arguments. Each page is a full-size ImageView
 * that is created when the pager needs it and removed when it leaves. The pager then jumps to the
 * requested position.
 */
package com.raldaren.v2.common.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util

/**
 * Full-size pictures to swipe through: the URLs of the argument "pictures", opened at "position".
 * (The circle shows its pictures through Util.showImageFlow; nothing opens this page today.)
 */
class ImageBrowserFragment : BaseFragment<ImageBrowserContract.ImageBrowserPresent>(), ImageBrowserContract.ImageBrowserView {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_image_browser, container, false)
        // Missing arguments or a missing list give zero pages instead of a crash.
        val pictures = arguments?.getStringArrayList(PICTURES) ?: arrayListOf()
        val pager = view.findViewById<ViewPager>(R.id.image_pager)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pictures.size

            // instantiateItem returns the ImageView itself as the page key, so identity is the
            // whole test.
            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                Util.loadImageWithoutCorner(container.context, image, pictures[position])
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                // Removing the view is the only cleanup, so a page swiped back to is built and
                // loaded again.
                container.removeView(item as View)
            }
        }
        // Set after the adapter, since the pager can only move to a page its adapter has; with no
        // position it opens at the first picture.
        pager.currentItem = arguments?.getInt(POSITION) ?: 0
        return view
    }

    companion object {
        const val PICTURES = "pictures"
        const val POSITION = "position"
    }
}
