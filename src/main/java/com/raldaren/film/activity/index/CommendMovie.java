/*
 * Screen where the user rates a movie, writes a comment of up to 140 characters and publishes it.
 * onCreate binds the views, loads the session user and the desiretype extra, then initview fetches
 * quick comments for that type, wires the rating bar and the character counter, and sets up the
 * publish button. Publishing calls pubCommend, which sends the comment, the anonymous flag, the
 * movieid extra and the same type. On status 0 it returns the movieid as an OK result and closes;
 * on status 1 it shows the server message and closes.
 */
package com.raldaren.film.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.custom.NavigateView;
import com.raldaren.emilibrary.custom.ToastDialog;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.entity.Answer;
import com.raldaren.film.entity.quickComment;
import com.raldaren.film.webintenface.task.GetQuickCommentInterface;
import com.raldaren.film.webintenface.task.setMovieCommentInterface;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;

import java.util.ArrayList;
import java.util.List;

public class CommendMovie extends NavBaseActivity {

    @BindView(R.id.tagcontainerLayout)
    TagContainerLayout mTagContainerLayout;
    @BindView(R.id.ratebar)
    RatingBar ratebar;
    @BindView(R.id.ratebardes)
    TextView ratebardes;
    @BindView(R.id.commentText)
    TextView commentText;
    @BindView(R.id.anonymousBtn)
    ImageView anonymousBtn;
    @BindView(R.id.anonymous)
    TextView anonymous;
    @BindView(R.id.commendtext)
    TextView commendtext;
    @BindView(R.id.textcount)
    TextView textcount;
    /**
     * Whole-star rating, truncated from the rating bar's float; it only feeds the ratebardes text.
     */
    private int rateing;


    List<quickComment> quickCommentlist;
    List<String> tags = new ArrayList<>();
    /**
     * Anonymous flag, toggled between 0 and 1 by onClick and sent unchanged by pubCommend.
     */
    private int isanonymous = 0;
    private String commentValue="";
    User mUser;
    /**
     * Used both to fetch the quick comments and as the last argument when publishing.
     */
    private int type;
    /**
     * Kept so pubCommend can read the movieid extra, which falls back to 0 when absent.
     */
    Intent previousintend;

    String[] desarr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commend_movie);
        ButterKnife.bind(this);
        mUser = Session.getInstance().getUser();
        previousintend=getIntent();
        // 9为默认值
        type=previousintend.getIntExtra("desiretype",9);


        initview();

    }

    @OnClick({R.id.anonymousarea})
    public void onClick(View view) {
        // Each tap flips the flag and swaps the tick image, so the icon tracks the value
        // pubCommend will send.
        if (isanonymous==0) {
            isanonymous=1;
            anonymousBtn.setBackgroundResource(R.drawable.yellow_tick);
        }else {
            isanonymous=0;
            anonymousBtn.setBackgroundResource(R.drawable.gray_tick);
        }
    }

    private void initview(){
        // Six labels for whole ratings 0 through 5. The listener indexes this array by the
        // truncated rating, so the rating bar must not go above 5 or the lookup goes out of
        // bounds.
        desarr=new String[]{"不想排","兴趣不大","凑合排2场看看","还不错，会排","推荐多排片","不排不是经理人"};

        GetQuickCommentInterface gqci=new GetQuickCommentInterface();
        // Quick comments are requested for the current type; the callback stores the list and then
        // calls show.
        WebService<List<quickComment>> ws=new WebService<List<quickComment>>(this,gqci,type){
            @Override
            public void onComplete(List<quickComment> obj) {
                quickCommentlist=obj;
                show();
            }
        };
        ws.getOtherData();




        ratebar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Fractions are dropped. For example, a rating of 3.5 gives 3, so the text becomes
                // 排3场 and the label becomes desarr[3].
                rateing=(int)rating;
                ratebardes.setText("排"+ rateing+"场");
                commendtext.setText(desarr[(int)(rating)]);
            }
        });

        initnav();

        // Lets the comment wrap onto several lines instead of scrolling sideways.
        commentText.setSingleLine(false);
        commentText.setHorizontallyScrolling(false);

        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                commentValue = s.toString();
                // Past 140 characters the text is cut to its first 140. For example, after a
                // 150-character paste, setText fires this listener again with length 140. That
                // second pass stores the cut text in commentValue and sets the counter to 0.
                if (s.length() > 140) {
                    commentText.setText(s.subSequence(0, 140));
                    return;
                }

                textcount.setText("还可以输入" + (140-s.length())+"字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initnav() {

        setLeftIcon(R.drawable.back_normal);
        setRightText("发布");

        mNv.setRightListener(new NavigateView.RightClickListener() {
            @Override
            public void onRightClick(View view) {
                // Only the trimmed text is checked, so whitespace alone is rejected; pubCommend
                // still sends the untrimmed text.
                String s = commentText.getText().toString().trim();
                if (s.isEmpty() || s == null) {
                    ToastDialog.show(CommendMovie.this,"请输入内容");

                } else {
                    pubCommend();
                }
            }
        });
    }


    public void pubCommend(){
        setMovieCommentInterface smci=new setMovieCommentInterface();
        // Arguments go in this order: user id, nickname, user type, comment, score, movie id,
        // anonymous flag, type. Users of type 0 send a null score; others send the star rating
        // doubled, so 3.5 stars gives 7.0.
        WebService<Answer> ws=new WebService<Answer>(this,smci,
                mUser.getUserid(),
                mUser.getNickname(),
                mUser.getUsertype(),
                commentText.getText().toString(),
                mUser.getUsertype()==0?null:(ratebar.getRating()*2),
                previousintend.getIntExtra("movieid",0),
                isanonymous,
                type){
            @Override
            public void onComplete(Answer obj) {
                // A null answer leaves the screen open with no message.
                if (obj==null){return;}
                if (obj.getStatus()==0){
                    // The intent only carries the movieid back through setResult; it does not
                    // start IndexActivity.
                    Intent intent=new Intent(CommendMovie.this,IndexActivity.class);
                    intent.putExtra("movieid",previousintend.getIntExtra("movieid",0));
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
                // Status 1 shows the server's description and closes without setting a result; any
                // other status keeps the screen open.
                if (obj.getStatus()==1){
                    ToastDialog.show(CommendMovie.this,obj.getDesc());
                    finish();
                }

            }
        };
        ws.getOtherData();

    }

    private void show(){
    }

}
