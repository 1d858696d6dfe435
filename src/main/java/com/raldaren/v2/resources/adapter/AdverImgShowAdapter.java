/*
 * Shows a list of image URLs as thumbnails of one fixed size and loads each with Glide. Tapping a
 * thumbnail starts BiggerImgListActivity with the full list and the tapped index. The size comes
 * from the constructor, with a fallback when the width is negative. A static helper can also fetch
 * and decode a bitmap over a plain HTTP connection.
 */
package com.raldaren.v2.resources.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldaren.film.R;
import com.raldaren.v2.resources.BiggerImgListActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AdverImgShowAdapter extends RecyclerView.Adapter<AdverImgShowAdapter.ViewHolder> {

    private ArrayList<String> resourceList;
    List<Bitmap> bitmapList = new ArrayList<>();
    private int widht;
    private int height;
    private Context context;

    static class ViewHolder extends RecyclerView.ViewHolder {

        View resourceView;
        ImageView adver_img_show_item;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            resourceView = itemView;
            adver_img_show_item = itemView.findViewById(R.id.adver_img_show_item);
        }
    }

    /**
     * widht and height are the pixel size applied to every thumbnail. context is used both by
     * Glide and to start the viewer activity.
     */
    public AdverImgShowAdapter(ArrayList<String> resourceList,int widht,int height, Context context){
        this.resourceList = resourceList;
        this.widht = widht;
        this.height = height;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adver_img_show,parent,false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

         String url = resourceList.get(position);
        // A negative width switches to 200x160 and stores it in the fields, so later binds keep
        // that size; a width of 0 is used as given.
        if(widht < 0){
            widht = 200;
            height = 160;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widht, height);
        holder.adver_img_show_item.setLayoutParams(params);
        Glide.with(context).load(url).into(holder.adver_img_show_item);
         // The bound position rides on the view's tag. The click handler reads it back and sends
         // it as "position", with the whole list as "data".
         holder.adver_img_show_item.setTag(R.id.tag_first, position);
         holder.adver_img_show_item.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 int position = (int)v.getTag(R.id.tag_first);
                 Intent in = new Intent(context, BiggerImgListActivity.class);
                 in.putExtra("data",resourceList);
                 in.putExtra("position",position);
                 context.startActivity(in);

             }
         });
    }

    @Override
    public int getItemCount() {

        return resourceList.size();
    }

    private void getAdverImg(final ViewHolder holder,final int position){

        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                        Bitmap bitmap = getHttpBitmap(resourceList.get(position));
                         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widht, height);
                         holder.adver_img_show_item.setLayoutParams(params);
                         holder.adver_img_show_item.setImageBitmap(bitmap);

                     Message msg = new Message();
                     msg.obj = bitmap;
                     Handler handler = new Handler(){
                         @Override
                         public void handleMessage(Message msg){

                             Bitmap newBitmap = (Bitmap) msg.obj;
                         }
                     };

                     handler.sendMessage(msg);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Opens the URL, reads it without caches and decodes the body. On any exception, including a
     * malformed URL or an I/O failure, the stack trace is printed and null is returned;
     * decodeStream also returns null for data it cannot decode.
     */
    public static Bitmap getHttpBitmap(String imgurl){
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(imgurl);
            HttpURLConnection conn = (HttpURLConnection)myFileUrl.openConnection();
            // A connect timeout of 0 means waiting with no time limit.
            conn.setConnectTimeout(0);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;

    }
}
