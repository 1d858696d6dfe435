/*
 * Binds advertisements to rows that show a type name, a review-status label and a grid of
 * certificate images parsed from the ad's image-URL string. onBindViewHolder builds one ImageView
 * per URL and stores the holder, the views and the URLs under the adapter position in three maps.
 * getItemCount then walks those maps to size each image, place it in a four-column grid, wire its
 * click to open BiggerImgListActivity and set the container height. Images get their size and
 * position only when getItemCount runs after a bind.
 */
package com.raldaren.v2.resources.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldaren.film.R;
import com.raldaren.v2.resources.AdverOrderCertificateDetailActivity;
import com.raldaren.v2.resources.BiggerImgListActivity;
import com.raldaren.v2.resources.entity.Advertisement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdverCertificateAdapter extends RecyclerView.Adapter<AdverCertificateAdapter.ViewHolder> {

    private List<Bitmap> bitmapList = new ArrayList<>();
    private List<Advertisement> resourceList;
    private ViewGroup content;
    private AdverOrderCertificateDetailActivity context;
    /**
     * Keyed by adapter position: bind writes all three maps and getItemCount reads them. The URL
     * maps are only overwritten when a position is bound again, while a holder moves to its new
     * key.
     */
    private Map<Integer,ViewHolder> holderMap = new HashMap<>();
    private Map<Integer,ArrayList<ImageView>> urlListMap = new HashMap<>();
    private Map<Integer,ArrayList<String>> urlMap = new HashMap<>();

    static class ViewHolder extends RecyclerView.ViewHolder {

        View resourceView;
        TextView adver_type_name_for_certificate;
        TextView adver_certificate_status;
        RelativeLayout adver_certificate_img_show_relativeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            resourceView = itemView;
            adver_type_name_for_certificate = itemView.findViewById(R.id.adver_type_name_for_certificate);
            adver_certificate_status = itemView.findViewById(R.id.adver_certificate_status);
            adver_certificate_img_show_relativeLayout = itemView.findViewById(R.id.adver_certificate_img_show);
        }
    }

    public AdverCertificateAdapter(List<Advertisement> resourceList, AdverOrderCertificateDetailActivity context){
        this.resourceList = resourceList;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adver_certificate_detail,parent,false);
        ViewHolder holder = new ViewHolder(view);
        content = parent;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

         final Advertisement advertisement = resourceList.get(position);

         // The holder is keyed by adapter position; a recycled holder is first dropped from any
         // position it was stored under before.
         holderMap.values().remove(holder);
         holderMap.put(position,holder);
        holder.adver_type_name_for_certificate.setText(advertisement.getType_name());
        // Any order status of 4 or higher shows the first label, and every lower value shows the
        // second.
        if(advertisement.getMovie_order_status() >= 4){
            holder.adver_certificate_status.setText("已审核");
        }else {
            holder.adver_certificate_status.setText("待审核");
        }
        // Clears images left from the position this holder showed before; otherwise a recycled row
        // would stack old and new images in the same layout.
        holder.adver_certificate_img_show_relativeLayout.removeAllViews();
        final ArrayList<ImageView> urlList = new ArrayList<>();
        final ArrayList<String> url = new ArrayList<>();
        String img_url = advertisement.getImg_url();
        if(null != img_url && img_url.length() > 0){
            // Pieces are separated by ";;;" and empty pieces are skipped, so "a;;;;;;b" yields two
            // images, a and b.
            String[] tempUrls = img_url.split(";;;");
            for(int j = 0; j < tempUrls.length; j++){
                if(null != tempUrls[j] && tempUrls[j].length() > 0){
                    url.add(tempUrls[j]);
                    // A fresh ImageView is made for each URL on every bind. Glide fills it
                    // asynchronously, and it has no size or position until getItemCount lays it
                    // out.
                    ImageView img = new ImageView(context);
                    Glide.with(context).load(tempUrls[j]).into(img);
                    urlList.add(img);
                    holder.adver_certificate_img_show_relativeLayout.addView(img);
                }
            }
        }

        urlMap.put(position,url);
        urlListMap.put(position,urlList);
    }

    @Override
    public int getItemCount() {

        // Besides returning the count, this lays out the images of every recorded holder, so image
        // layout depends on RecyclerView asking for the count after a bind.
        for(Map.Entry<Integer,ViewHolder> entry : holderMap.entrySet()){
            ViewHolder holder = entry.getValue();
             int position = entry.getKey();
             ArrayList<ImageView> urlList = urlListMap.get(position);
             RelativeLayout adver_certificate_img_show_relativeLayout = holder.adver_certificate_img_show_relativeLayout;
             final ArrayList<String> url = urlMap.get(position);
             if(null != urlList && urlList.size() > 0){
                 // Four columns with five 10px gaps: a 690px-wide container gives (690 - 50) / 4 =
                 // 160 wide and 100 * 160 / 80 = 200 high, a 5:4 height-to-width ratio.
                 int width = (holder.adver_certificate_img_show_relativeLayout.getWidth() - 5*10) / 4;
                 int height = 100 * width / 80;
                 // Before the container has been measured its width is 0, which gives (0 - 50) / 4
                 // = -12, so a fixed 160x200 is used instead.
                 if(width <= 0){
                     width = 160;
                     height = 200;
                 }
                 RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width ,height );
                 for(int i = 0;i < urlList.size(); i++){

                     ImageView img = urlList.get(i);
                     img.setLayoutParams(params);
                     int x = 0;
                     int y = 0;
                     // Row is i / 4 and column is i % 4. With 160x200 images, index 5 lands in row
                     // 1, column 1 at x = 170 * 1 + 10 = 180 and y = 210 * 1 + 10 = 220.
                     x = i/4;
                     y = i%4;
                     img.setX((10 + width) * y + 10);
                     img.setY((10 + height) * x + 10);
                     // The index is stored on the view so the listener can read the tapped image's
                     // place in the URL list that is sent as "data".
                     img.setTag(R.id.tag_first, i);
                     img.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             int position = (int)v.getTag(R.id.tag_first);
                             Intent in = new Intent(context, BiggerImgListActivity.class);
                             in.putExtra("data",url);
                             in.putExtra("position",position);
                             context.startActivity(in);
                         }
                     });

                 }
                 // lineCount is size / 4, and the height reserves lineCount + 1 rows plus gaps: 5
                 // images at 200 high give 200 * 2 + 10 * 1 + 20 = 430.
                 int lineCount = urlList.size()/4;
                 int size = urlList.size() % 4;
                 ViewGroup.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(
                         LinearLayout.LayoutParams.MATCH_PARENT,height * (lineCount+1)  + 10 * lineCount + 2 * 10);
                 adver_certificate_img_show_relativeLayout.setLayoutParams(contentLayoutParams);
             }
        }
        return resourceList.size();
    }
}
