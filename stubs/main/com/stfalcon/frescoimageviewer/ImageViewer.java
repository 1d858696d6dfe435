/*
 * Stand-in for FrescoImageViewer's ImageViewer (com.stfalcon.frescoimageviewer, not served by the registry;
 * the app loads its pictures with Glide, served, so the pages use Glide instead of Fresco), written from the
 * app's calls: a full-screen window paging through the images from the start position, zoomable (PhotoView,
 * served) when asked, with the app's overlay view on top. A vertical swipe past a quarter of the screen
 * closes it when asked, as do the back button and onDismiss.
 */
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImageViewer {
    private final Dialog dialog;

    private ImageViewer(Builder<?> builder) {
        Context context = builder.context;
        dialog = new Dialog(context, builder.hideStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        ViewPager pager = new ViewPager(context);
        pager.setPageMargin(builder.imageMargin);
        pager.setAdapter(new ImagesAdapter(builder.images, builder.allowZooming));
        pager.setCurrentItem(builder.startPosition, false);
        SwipeFrame frame = new SwipeFrame(context, pager, builder.allowSwipeToDismiss);
        frame.setPadding(builder.containerPadding, builder.containerPadding, builder.containerPadding,
                builder.containerPadding);
        if (builder.backgroundColorRes != 0) {
            frame.setBackgroundColor(context.getResources().getColor(builder.backgroundColorRes, context.getTheme()));
        }
        frame.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.overlayView != null) {
            if (builder.overlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.overlayView.getParent()).removeView(builder.overlayView);
            }
            frame.addView(builder.overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        dialog.setContentView(frame);
    }

    public void show() {
        dialog.show();
    }

    /** Closes the viewer. */
    public void onDismiss() {
        dialog.dismiss();
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private int startPosition;
        private boolean hideStatusBar = true;
        private boolean allowZooming = true;
        private boolean allowSwipeToDismiss = true;
        private int backgroundColorRes;
        private int imageMargin;
        private int containerPadding;
        private View overlayView;

        /** images: the pictures' addresses (their toString is loaded). */
        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = new ArrayList<>(images);
        }

        public Builder<T> setStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> hideStatusBar(boolean hide) {
            hideStatusBar = hide;
            return this;
        }

        public Builder<T> allowZooming(boolean allow) {
            allowZooming = allow;
            return this;
        }

        public Builder<T> allowSwipeToDismiss(boolean allow) {
            allowSwipeToDismiss = allow;
            return this;
        }

        public Builder<T> setBackgroundColorRes(int colorRes) {
            backgroundColorRes = colorRes;
            return this;
        }

        /** The gap between pages, from a dimension resource. */
        public Builder<T> setImageMargin(Context context, int dimenRes) {
            imageMargin = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** The padding around the pages, from a dimension resource. */
        public Builder<T> setContainerPadding(Context context, int dimenRes) {
            containerPadding = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** A view laid over the pages (it gets touches before them). */
        public Builder<T> setOverlayView(View view) {
            overlayView = view;
            return this;
        }

        public ImageViewer build() {
            return new ImageViewer(this);
        }

        public ImageViewer show() {
            ImageViewer viewer = build();
            viewer.show();
            return viewer;
        }
    }

    private static final class ImagesAdapter extends PagerAdapter {
        private final List<?> images;
        private final boolean zooming;

        ImagesAdapter(List<?> images, boolean zooming) {
            this.images = images;
            this.zooming = zooming;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            ImageView page = zooming ? new PhotoView(context) : new ImageView(context);
            if (!zooming) {
                page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(context).load(String.valueOf(images.get(position))).into(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** Moves the pages with a vertical drag; past a quarter of its height on release, the viewer closes. */
    private final class SwipeFrame extends FrameLayout {
        private final View pages;
        private final boolean enabled;
        private final int touchSlop;
        private float downX, downY;
        private boolean dragging;

        SwipeFrame(Context context, View pages, boolean enabled) {
            super(context);
            this.pages = pages;
            this.enabled = enabled;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (!enabled) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dy = event.getY() - downY;
                    if (event.getPointerCount() == 1 && Math.abs(dy) > touchSlop
                            && Math.abs(dy) > Math.abs(event.getX() - downX)) {
                        dragging = true;
                    }
                    return dragging;
                default:
                    return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!dragging) {
                return super.onTouchEvent(event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    pages.setTranslationY(event.getY() - downY);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(pages.getTranslationY()) > getHeight() / 4f) {
                        onDismiss();
                    } else {
                        // The pages jump back with no animation here; the library animates them
                        // back.
                        pages.setTranslationY(0);
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
