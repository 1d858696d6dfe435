/*
 * Shows one movie comment passed in through the launching intent, together with a paged list of
 * its replies. It lets the user like or unlike the main comment or any reply, and post a new
 * reply. onCreate binds the views, wires the refresh and load-more listeners, then fills the
 * header from the intent. The first page load is posted to the refresh layout, so it runs after
 * onCreate has set miancomment, whose id every request needs. The paging state in page and
 * MovieCommentcList is shared by getdata, the reply like handler and the reply result.
 */
package com.raldaren.film.activity.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.custom.ToastDialog;
import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.adapter.MovieCommentcListAdapter;
import com.raldaren.film.entity.Answer;
import com.raldaren.film.entity.MovieCommentc;
import com.raldaren.film.entity.MovieComments;
import com.raldaren.film.utils.timeFormatUtils;
import com.raldaren.film.webintenface.task.SetMovieCommentThumpInterface;
import com.raldaren.film.webintenface.task.SetMovieCommentcThumpInterface;
import com.raldaren.film.webintenface.task.cancelMovieCommentThumpInterface;
import com.raldaren.film.webintenface.task.cancelMovieCommentcThumpInterface;
import com.raldaren.film.webintenface.task.getMovieCommentcInterface;
import com.raldaren.film.webintenface.task.setMovieCommentcInterface;
import com.raldaren.film.widget.AutoListView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MovieCommentDetail extends NavBaseActivity{

	@BindView(R.id.listview1)
	AutoListView listview1;
	@BindView(R.id.demo_swiperefreshlayout)
	SwipeRefreshLayout swiperefreshlayout;

	/**
	 * Request code for the reply input screen; onActivityResult only acts on results carrying this
	 * code.
	 */
	private int MovieCommenttoNormalComment = 100;

	private MovieCommentcListAdapter adapter;
	private List<MovieCommentc> MovieCommentcList;
	private MovieComments miancomment;
	private Intent intent;
	private int page = 1;
	private TextView thump;
	private ImageView thumbimg;
	/**
	 * reload and refresh are the values getdata's type is meant to take; getdata only compares
	 * against reload, so any other type takes the append path.
	 */
	private int reload = 1;//重新加载
	private int refresh = 2;//加载更多
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_movie_comment_detail);
		intent = getIntent();
		// Must run before initnav, which touches the bound swiperefreshlayout and listview1.
		ButterKnife.bind(this);
		initnav();
		// Assigns miancomment before onCreate returns; the getdata call posted in initnav reads
		// its id, so it relies on running after this.
		getMianCommentData();
	}

	/*
			初始化导航栏
		 */
	private void initnav() {
		setLeftIcon(R.drawable.back_normal);
		setTitle("");

		swiperefreshlayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
		swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_light,
				android.R.color.holo_red_light, android.R.color.holo_orange_light,
				android.R.color.holo_green_light);
		swiperefreshlayout.setProgressViewOffset(false, 0, (int) TypedValue
				.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
						.getDisplayMetrics()));
		swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				Log.i("更新数据","更新数据 ");
				// Resetting page before the call makes a pull-to-refresh fetch page 1 and replace
				// the list instead of appending.
				page=1;
				getdata(1);
			}
		});
		// Posting defers the spinner and the first load until the view's message queue runs them
		// after onCreate has returned, by which time miancomment is set.
		swiperefreshlayout.post(new Runnable() {

			@Override
			public void run() {
				swiperefreshlayout.setRefreshing(true);
				//加载数据
				getdata(1);
			}
		});

		listview1.setloadInterface(new AutoListView.OnLoadListener() {
			@Override
			public void onLoad() {
				Log.i("加载数据","加载数据 ");
				// Appends the next page; page is not changed here, because getdata advances it
				// only after a non-empty result.
				getdata(2);
			}
		});
	}

	public void getdata(final int type)  {
		getMovieCommentcInterface gmci = new getMovieCommentcInterface();
		// Arguments are the main comment id, page number, page size 8, and the current user's id
		// and type; the reply list comes back in onComplete.
		new WebService<List<MovieCommentc>>(this,gmci,new Object[]{miancomment.getId() ,page,8,mUser.getUserid(),mUser.getUsertype()}){
			@Override
			public void onComplete(List<MovieCommentc> result) {
				// A null or empty result only stops the active indicator and leaves the list and
				// page as they were, so a fully loaded list simply stops growing.
				if(result!=null&&result.size()!=0){
					if(type==reload){
						MovieCommentcList = null;
						MovieCommentcList = result;
						swiperefreshlayout.setRefreshing(false);
					}else {
						MovieCommentcList.addAll(result);
						listview1.loadCompleted();
					}
					// Advanced only after a non-empty page: after the first load page is 2, so the
					// next load-more asks for the second block of 8.
					page++;
					((TextView)findViewById(R.id.listheader)).setText("全部评论");
					showMovieCommentcList();
				}else{
					if(type==reload){
						swiperefreshlayout.setRefreshing(false);
					}else {
						listview1.loadCompleted();
					}
				}
			}
		}.getOtherData();
	}

	/**
	 * Creates the adapter once, routing its like callback to addorcancelthumbupc; later calls only
	 * hand it the current list.
	 */
	private void showMovieCommentcList(){
		if(adapter==null){
			adapter = new MovieCommentcListAdapter(this,MovieCommentcList) {
				@Override
				public void thumpup(int position) {
					addorcancelthumbupc(position);
				}
			};
			listview1.setAdapter(adapter);
		}else{
			adapter.setData(MovieCommentcList);
		}
	}

	private void addorcancelthumbupc(final int position){
		// hasthump 0 means not yet liked and sends a like; any other value sends an unlike. The
		// local flag and count change only when the server answers with status 0, so a null answer
		// or another status leaves the row unchanged. For example, a count of 5 becomes 6 after a
		// like and 4 after an unlike.
		if(MovieCommentcList.get(position).getHasthump()==0){
			SetMovieCommentcThumpInterface smcti = new SetMovieCommentcThumpInterface();
			new WebService<Answer>(this,smcti,new Object[]{
					mUser.getUserid(),mUser.getUsertype(),MovieCommentcList.get(position).getId()}){
				@Override
				public void onComplete(Answer result) {
					if(result==null) return;
					if(result.getStatus()==0) {
						//点赞成功
						ToastDialog.show(MovieCommentDetail.this,"点赞成功");
						MovieCommentcList.get(position).setHasthump(1);
						MovieCommentcList.get(position).setThumbcount(MovieCommentcList.get(position).getThumbcount()+1);
						adapter.setData(MovieCommentcList);
					}
				}
			}.getOtherData();
		}else{
			cancelMovieCommentcThumpInterface cmcti = new cancelMovieCommentcThumpInterface();
			new WebService<Answer>(this,cmcti,new Object[]{
					mUser.getUserid(),mUser.getUsertype(),MovieCommentcList.get(position).getId()}){
				@Override
				public void onComplete(Answer result) {
					if(result==null) return;
					if(result.getStatus()==0){
						ToastDialog.show(MovieCommentDetail.this,"取消点赞");

						MovieCommentcList.get(position).setHasthump(0);
						MovieCommentcList.get(position).setThumbcount(MovieCommentcList.get(position).getThumbcount()-1);
						adapter.setData(MovieCommentcList);
					}
				}
			}.getOtherData();
		}
	}

	public void getMianCommentData(){

		// Every header field set below, and the id used by all requests, comes from this extra.
		miancomment = (MovieComments)intent.getSerializableExtra("moviecommentinfo");

		View includeView = findViewById(R.id.miancomment);
		TextView nickName = (TextView)includeView.findViewById(R.id.nickname);
		TextView rateing = (TextView)includeView.findViewById(R.id.commentRate);
		TextView province = (TextView)includeView.findViewById(R.id.fromprovince);
		TextView mark = (TextView)includeView.findViewById(R.id.filmmakerSign);
		ImageView iv_v = (ImageView)includeView.findViewById(R.id.iv_v);
		RoundedImageView headImg = (RoundedImageView)includeView.findViewById(R.id.head);
		// thump and thumbimg are kept in fields so addorcancelthumbup can refresh them after a
		// server reply.
		thump = (TextView)includeView.findViewById(R.id.thump);
		TextView value = (TextView)includeView.findViewById(R.id.value);
		TextView time = (TextView)includeView.findViewById(R.id.commentTime);
		TextView reply = (TextView)includeView.findViewById(R.id.resumeNum);
		thumbimg = (ImageView)includeView.findViewById(R.id.thumpimg);

		thumbimg.setImageResource(miancomment.getHasthump()==1?R.drawable.fabulous_press:R.drawable.fabulous);
		thumbimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addorcancelthumbup();
			}
		});

		rateing.setText(transStarToStr(miancomment.getRatebar()));
		// Anonymous comments show a fixed label and the default head image. Otherwise the avatar
		// is loaded through ImageTools, falling back to the default image if loading fails.
		if(miancomment.getAnonymous()==1){
			nickName.setText("匿名");
			headImg.setImageResource(R.drawable.welcome_head);
		}
		else{
			nickName.setText(miancomment.getNickname());
			new ImageTools(){
				@Override
				public void onLoadingComplete(Bitmap resource) {
					headImg.setImageBitmap(resource);
					headImg.setTag(resource);
				}

				@Override
				public void onLoadingFailed() {
					headImg.setImageResource(R.drawable.welcome_head);
				}
			}.loadImageFile(this,miancomment.getHeadimg(),headImg);
		}

		// Only user type 1 shows the rating, the cinema province when one is given and, if
		// certified, the certification mark, and hides the sign label. Other types show only the
		// sign label. A rating of 0 also gets the pink tag background.
		if(miancomment.getUsertype()==1){
			rateing.setVisibility(View.VISIBLE);
			rateing.setText(transStarToStr(miancomment.getRatebar()));
			if(miancomment.getRatebar() ==0 ){
				rateing.setBackgroundResource(R.drawable.manger_rateing_tag_bg_pink);
			}
			String provinceName = miancomment.getProvince();
			if(provinceName!=null&&!provinceName.isEmpty()){
				province.setText("来自"+provinceName+"的影城");
				province.setVisibility(View.VISIBLE);
			}
			if(miancomment.getIscertificate()==1)iv_v.setVisibility(View.VISIBLE);
			else iv_v.setVisibility(View.GONE);
			mark.setVisibility(View.GONE);
		}else{
			province.setVisibility(View.GONE);
			iv_v.setVisibility(View.GONE);
			mark.setVisibility(View.VISIBLE);
			rateing.setVisibility(View.GONE);
		}
		thump.setText(miancomment.getThumbcount()+"");
		value.setText(miancomment.getValue());
		time.setText(timeFormatUtils.timeTominute(miancomment.getTime().toString()));
		reply.setText("回复");
		reply.setBackground(null);
		reply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the reply input screen; the typed reply comes back in onActivityResult
				// under request code 100.
				startActivityForResult(new Intent(MovieCommentDetail.this,NormalInputActivity.class),MovieCommenttoNormalComment);
			}
		});
	}

	/**
	 * Maps a score from 0 to 5 onto its star string resource; any other score gives an empty
	 * string.
	 */
	private String transStarToStr(int score) {
		String res = "";
		switch (score) {
			case 0:
				res = mContext.getString(R.string.zerostar);
				break;
			case 1:
				res = mContext.getString(R.string.onestar);
				break;
			case 2:
				res = mContext.getString(R.string.twostar);
				break;
			case 3:
				res = mContext.getString(R.string.threestar);
				break;
			case 4:
				res = mContext.getString(R.string.fourstar);
				break;
			case 5:
				res = mContext.getString(R.string.fivestar);
				break;
			default:
				break;
		}
		return res;
	}
	private void addorcancelthumbup(){
		// Same toggle as addorcancelthumbupc but for the main comment, which is outside the
		// adapter. A status 0 answer therefore updates the icon and count views directly.
		if(miancomment.getHasthump()==0){
			SetMovieCommentThumpInterface smcti = new SetMovieCommentThumpInterface();
			new WebService<Answer>(this,smcti,new Object[]{mUser.getUserid(),mUser.getUsertype(),miancomment.getId()}){
				@Override
				public void onComplete(Answer result) {
					if(result==null) return;
					if(result.getStatus()==0) {
						//点赞成功
						ToastDialog.show(MovieCommentDetail.this,"点赞成功");
						miancomment.setHasthump(1);
						miancomment.setThumbcount(miancomment.getThumbcount()+1);
						thumbimg.setImageResource(miancomment.getHasthump()==1?R.drawable.fabulous_press:R.drawable.fabulous);
						thump.setText(miancomment.getThumbcount()+"");
					}
				}
			}.getOtherData();
		}else{
			cancelMovieCommentThumpInterface cmcti = new cancelMovieCommentThumpInterface();
			new WebService<Answer>(this,cmcti,new Object[]{mUser.getUserid(),mUser.getUsertype(),miancomment.getId()}){
				@Override
				public void onComplete(Answer result) {
					if(result==null) return;
					if(result.getStatus()==0){
						ToastDialog.show(MovieCommentDetail.this,"取消点赞");
						miancomment.setHasthump(0);
						miancomment.setThumbcount(miancomment.getThumbcount()-1);
						thumbimg.setImageResource(miancomment.getHasthump()==1?R.drawable.fabulous_press:R.drawable.fabulous);
						thump.setText(miancomment.getThumbcount()+"");
					}
				}
			}.getOtherData();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
		if(requestCode == MovieCommenttoNormalComment&&resultCode==RESULT_OK){
			setMovieCommentcInterface smci = new setMovieCommentcInterface();
			// Sends the reply text from the returned "value" extra against the main comment. On
			// status 0 the list reloads from page 1, so the new reply appears.
			new WebService<Answer>(this,smci,new Object[]{mUser.getUserid(),mUser.getUsertype(),miancomment.getId(),data.getExtras().getString("value")}){
				@Override
				public void onComplete(Answer result) {
					if(result==null) return;
					if(result.getStatus()==0){
						page = 1;
						getdata(1);
					}
				}
			}.getOtherData();
		}
	}
}
