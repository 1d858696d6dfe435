/*
 * ListView that asks for more data when the user swipes up far enough and the list settles at its
 * end. A touch listener records whether the last gesture moved up by more than 200 pixels, and
 * onScroll records the visible range. When scrolling becomes idle at the end, the footer is shown
 * and the load listener fires; isLoading then blocks further loads until the caller invokes
 * loadCompleted. Item clicks are forwarded to a replaceable OnItemClickLister, which by default
 * does nothing.
 */
package com.raldaren.film.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.raldaren.film.R;

/**
 * 自定义的listview
 * 功能：自动加载更多
 */
public class AutoListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * One past the last visible position (firstVisibleItem + visibleItemCount), compared with
     * totalItems to detect the end of the list.
     */
    private int lastVisibleItem;  //最后可见的一个item
    private int totalItems;       //所有的item

    /**
     * Must be set through setloadInterface before a load can trigger, because onScrollStateChanged
     * calls it directly.
     */
    private OnLoadListener onLoadListener;   //加载接口

    public interface OnLoadListener{
        void onLoad();
    }

    private OnItemClickLister onItemClickLister;  //点击接口
    private int firstVisibleItem;  //第一个可见的item
    private LayoutInflater inflater;
    private View footer;  //加载尾部
    /**
     * Set when a load fires and cleared only by loadCompleted, so repeated idle events cannot fire
     * onLoad twice.
     */
    private boolean isLoading=false;  // 是否进行数据加载
    private float downY;   //手指按下时的Y轴
    /**
     * Recomputed on every ACTION_UP, so it reflects only the most recent gesture.
     */
    private boolean dwonSlide=false; // 是否上滑足够距离，true 时才允许加载更多

    public interface OnItemClickLister{
        void OnItemClick(int position);
    }

    public AutoListView(Context context) {
        super(context);
        initView(context);
    }

    public AutoListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public AutoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflater=LayoutInflater.from(context);
        // The footer is inflated with no parent and added once; its inner ll_footer stays hidden
        // until a load starts. Because it is a footer view, it is counted in the totalItemCount
        // passed to onScroll.
        footer=inflater.inflate(R.layout.list_item_footer,null);  //加载底布局
        footer.findViewById(R.id.ll_footer).setVisibility(GONE);
        addFooterView(footer);

        this.setVerticalScrollBarEnabled(false); //设置不显示滚动条


        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               switch (event.getAction()){
                   case MotionEvent.ACTION_DOWN :      //按下

                       // Y at touch down, kept so ACTION_UP can measure the gesture.
                       downY = event.getY();                 //获取Y的值
                       break;
                   case MotionEvent.ACTION_UP :      //放开

                       // Screen Y grows downward, so an upward swipe gives a negative difference.
                       // Down at 900 and up at 650 gives -250, which passes the -200 threshold; up
                       // at 750 gives -150 and clears dwonSlide.
                       int slide = (int)(event.getY()-downY);        //滑动了多少
                       if (slide<-200) {       //只有上滑的时候数值是负数，我们只需要判断这里就可以了
                            dwonSlide =true;
                       } else{
                           dwonSlide =false;
                       }
                       break;
               }
                // Returning false leaves the event unconsumed, so the ListView still scrolls and
                // handles clicks.
                return false;
            }
        });

        //设置默认的点击事件接口的实现
        onItemClickLister=new OnItemClickLister() {
            @Override
            public void OnItemClick(int position) {
                // 点击具体的item事件
            }
        };

        // Routes the platform click to whatever onItemClickLister holds at click time, so a
        // listener set later through setOnItemClickListerInterface takes effect.
        this.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //执行接口的事件
                onItemClickLister.OnItemClick(position);
            }
        });

        this.setOnScrollListener(this);  //设置滚动监听
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first 12, 8 visible and 20 in total (footer included) gives 20, equal to
        // totalItems, so the last row is on screen.
        this.lastVisibleItem = firstVisibleItem + visibleItemCount; //取最后一个的值
        this.totalItems = totalItemCount;
        this.firstVisibleItem=firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // FLING falls through to TOUCH_SCROLL and both do nothing; only the idle state can start a
        // load.
        switch (scrollState){
            case OnScrollListener.SCROLL_STATE_FLING:   //滚动的时候

            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: //有滚动条的时候滚动

                break;
            case OnScrollListener.SCROLL_STATE_IDLE:   //滚动停止的时候

                // All three must hold: the last gesture was a long upward swipe, the final row is
                // visible, and no load is pending.
                if (dwonSlide && lastVisibleItem == this.totalItems && !isLoading ) {
                    footer.findViewById(R.id.ll_footer).setVisibility(VISIBLE);
                    //加载更多
                    onLoadListener.onLoad();
                    // This flag is set after onLoad returns, so a loader that calls loadCompleted
                    // synchronously inside onLoad is overridden and stays marked as loading.
                    isLoading =true;
                }
                break;
        }
    }

    //设置ListView的子列表点击接口
    public void setOnItemClickListerInterface(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    //添加加载的接口
    public void setloadInterface(OnLoadListener onLoadListener){
        this.onLoadListener=onLoadListener;
    }

    //加载完毕
    public void loadCompleted(){
        // Clears the guard so the next qualifying idle event can fire onLoad again; without this
        // call no further loads happen.
        isLoading=false;
        footer.findViewById(R.id.ll_footer).setVisibility(GONE);
    }

    //开始加载
    public void loading(){
        ((TextView)footer.findViewById(R.id.footer)).setText("正在加载。。");
    }

}
