/*
 * Paged, searchable article list for one category. The intent's "type" picks the category and
 * title. getData asks for page mPage with Code.Page.articlecount items, the type, and the current
 * search text, then appends the results to articleList and redraws. onRefresh starts over at page
 * 1 with an empty list, and onBottom moves to the next page. The search button stores its text and
 * refreshes. Tapping a row opens ArticleDetailActivity with that article's id.
 */
package com.raldaren.film.activity.moviecircle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.custom.ToastDialog;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.Code;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.adapter.base.BaseRecyclerAdapter;
import com.raldaren.film.adapter.base.BaseRecyclerHolder;
import com.raldaren.film.sqlmodel.Article;
import com.raldaren.film.webintenface.moviecircel.GetArcicleListbyTypeandPage;
import com.raldaren.film.widget.SimpleDividerItemDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends NavBaseActivity implements LRecyclerView.LScrollListener{


    LRecyclerView lRecyclerView;

    /**
     * The page number starts at 1. It is reset by onRefresh and incremented by onBottom before
     * each load.
     */
    int mPage=1;

    int type;

    LRecyclerViewAdapter adapter;

    /**
     * The same list object is handed to the adapter, and afterwards it is only cleared or appended
     * to, never reassigned.
     */
    List<Article> articleList=new ArrayList<Article>();

    /**
     * The search text is null until the first search, and it is sent with every later request,
     * including load-more requests.
     */
    String param;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_list);
        initview();
    }

    private void initview(){
        final EditText searchText=(EditText)findViewById(R.id.searchText);
        Button searchBtn=(Button)findViewById(R.id.searchBtn);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                param=searchText.getText().toString();
                // Only an empty field is rejected. Text made only of spaces still triggers a
                // refresh.
                if("".equals(param))
                {
                    ToastDialog.show(mContext,"请输入内容");
                    return;
                }
                onRefresh();
            }
        });
        lRecyclerView=(LRecyclerView)findViewById(R.id.lRecyclerView);
        lRecyclerView.setLScrollListener(ArticleListActivity.this);
        lRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(mContext,30));
        // When the extra is missing, type is 0 and setup stops here, so no title is set and no
        // initial load happens.
        type=getIntent().getIntExtra("type",0);
        if(type==0)
            return;
        String title="";
        // Each line keeps the previous title unless type matches its constant. A type that matches
        // none of the three leaves the title empty.
        title= type== Code.moviecircle.digesttype?getString(R.string.digest):title;
        title= type==Code.moviecircle.releasingttype?getString(R.string.releasing):title;
        title= type==Code.moviecircle.materialtype?getString(R.string.material):title;
        setTitle(title);
        getData(Code.Page.refresh);
    }

    private void getData(final int action){
        GetArcicleListbyTypeandPage arcl=new GetArcicleListbyTypeandPage();
        new WebService<List<Article>>(mContext,arcl,new Object[]{mPage, Code.Page.articlecount,type,param}){
            @Override
            public void onComplete(List<Article> result) {
                // A null or empty page appends nothing, but the refresh indicator is still stopped
                // and the list redrawn, so loading never stays stuck.
                if(result!=null&&result.size()>0)
                {
                    articleList.addAll(result);
                }
                lRecyclerView.refreshComplete();
                show();
            }
        }.getOtherData();
    }

    private void show(){
        // The first call builds the inner adapter, its wrapper and the layout manager. Later calls
        // only notify the wrapper that the shared list changed.
        if(adapter==null) {
            BaseRecyclerAdapter<Article> badapter = new BaseRecyclerAdapter<Article>(mContext, articleList, R.layout.article_list_item) {
                @Override
                public void convert(BaseRecyclerHolder holder, Article item, int position, boolean isScrolling) {
                    holder.setText(R.id.title, item.getTitle());
                    holder.setImageUrl(R.id.titleimg, item.getTitleimg());

                    // The abstract view is hidden when the abstract is empty. Otherwise it is
                    // shown with the trimmed text.
                    if (isEmpty(item.getAbstraction()))
                        holder.setGone(R.id.abstartion);
                    else
                        holder.setVisible(R.id.abstartion, item.getAbstraction().trim());

                    holder.setText(R.id.creattime, item.getCreattime());
                    holder.setText(R.id.resource, isEmpty(item.getResource()) ? "" : "来源：" +item.getResource());
                    holder.setText(R.id.editer, "浏览量:" + item.getVisitercount());
                }
            };
            badapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    // Positions reported here are treated as one higher than indexes in
                    // articleList, so position 1 opens element 0.
                    toDetail(position-1);
                }
            });
            lRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            adapter = new LRecyclerViewAdapter(mContext, badapter);
            lRecyclerView.setAdapter(adapter);
        }else{
              adapter.notifyDataSetChanged();
        }
    }

    private void toDetail(int index){
        Intent intent=new Intent(mContext,ArticleDetailActivity.class);
        intent.putExtra("articleid",articleList.get(index).getId());
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // The page is reset, the list cleared and the adapter notified before the request is sent,
        // so old rows disappear while the first page loads.
        mPage = 1;
        articleList.clear();
        if(adapter!=null)
            adapter.notifyDataSetChanged();
        getData(Code.Page.refresh);
    }

    @Override
    public void onBottom() {
        // The page number is incremented before the request. Results from this call are appended
        // after the rows already loaded.
        mPage++;
        getData(Code.Page.loadmore);
    }

    @Override
    public void onScrolled(int distanceX, int distanceY) {

    }

    @Override
    public void onScrollUp() {

    }

    @Override
    public void onScrollDown() {

    }
}
