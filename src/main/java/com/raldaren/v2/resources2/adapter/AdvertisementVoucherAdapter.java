/*
 * Shows advertisement vouchers with a review status, a type name, an upload button and a grid of
 * certificate images. onBindViewHolder fills in the text and records the holder and the parsed
 * image URLs in two maps keyed by position. getItemCount then draws the image grid for every
 * recorded position through showImgAbove. The grid is built by hand from absolutely positioned
 * ImageViews, four per row, and tapping one opens BiggerImgListActivity at that image.
 */
package com.raldaren.v2.resources2.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldaren.film.R;
import com.raldaren.v2.resources.BiggerImgListActivity;
import com.raldaren.v2.resources2.UploadVoucherActivity;
import com.raldaren.v2.resources2.entity.AdvertisementVoucher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdvertisementVoucherAdapter extends RecyclerView.Adapter<AdvertisementVoucherAdapter.ViewHolder> {
    private List<AdvertisementVoucher> advertisementVoucherList;
    /**
     * Maps a position to the holder last bound there; showImgAbove draws only the positions that
     * have an entry.
     */
    private Map<Integer, AdvertisementVoucherAdapter.ViewHolder> viewHolderMap = new ArrayMap<>();
    /**
     * Maps a position to the certificate image URLs parsed during binding.
     */
    private Map<Integer, ArrayList<String>> imgUrlMap = new ArrayMap<>();
    Context context;

    public AdvertisementVoucherAdapter(List<AdvertisementVoucher> advertisementVoucherList, Context context) {
        this.advertisementVoucherList = advertisementVoucherList;
        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advertisement_voucher, parent, false);
        AdvertisementVoucherAdapter.ViewHolder holder = new AdvertisementVoucherAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Removing the holder's old entry first keeps a recycled holder from being listed under
        // both its previous and its new position, so no grid is drawn into a row that now shows
        // another item.
        viewHolderMap.values().remove(holder);
        viewHolderMap.put(position, holder);
        AdvertisementVoucher advertisementVoucher = advertisementVoucherList.get(position);
        // Status 4 shows the approved text; every other value shows the in-review text.
        holder.voucher_status.setText(advertisementVoucher.getMovie_order_status()== 4?"审核通过":"审核中");
        holder.voucher_type_name.setText(advertisementVoucher.getType_name()==null?"":advertisementVoucher.getType_name());
        // The upload button shows only for status 2 or 3, and it is hidden otherwise so that a
        // recycled row loses a button it showed before.
        if(2 <= advertisementVoucher.getMovie_order_status() && advertisementVoucher.getMovie_order_status() <= 3){
            holder.uploadVouchers.setVisibility(View.VISIBLE);
        }else{
            holder.uploadVouchers.setVisibility(View.GONE);
        }

        holder.uploadVouchers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, since the bound position may have moved
                // after this listener was set.
                int position = holder.getAdapterPosition();
                AdvertisementVoucher advertisementVoucher = advertisementVoucherList.get(position);
                Intent intent = new Intent(context, UploadVoucherActivity.class);
                intent.putExtra("orderId", advertisementVoucher.getOrder_id());
                intent.putExtra("detailId",advertisementVoucher.getDetail_id());
                intent.putExtra("movieManagerId",advertisementVoucher.getMoviemanger_id());
                context.startActivity(intent);
            }
        });

        // 将证件图片处理成集合
        String img = advertisementVoucher.getCertificateImg();
        ArrayList<String> imgList = new ArrayList<>();
        if (img != null && img.length() > 0) {
            // For example, "a;;;;;;b" splits into a, an empty piece and b; the empty piece is
            // skipped, giving [a, b].
            String[] split = img.split(";;;");
            for (int i = 0; i < split.length; i++) {
                if (split[i] != null && split[i].length() > 0) {
                    imgList.add(split[i]);
                }
            }
        }
        imgUrlMap.put(position, imgList);

    }

    @Override
    public int getItemCount() {

        // Every call draws the grids as a side effect of reporting the count.
        for (int i : imgUrlMap.keySet()) {
            // 为已绑定的条目显示凭证图片
            showImgAbove(i);
        }
        return advertisementVoucherList.size();
    }

    public void showImgAbove(int position) {
        // A position with no recorded holder is skipped.
        AdvertisementVoucherAdapter.ViewHolder holder = viewHolderMap.get(position);
        if (holder == null) {
            return;
        }
        ArrayList<String> imgList = imgUrlMap.get(position);
        RelativeLayout imgLayout = holder.itemVideoBeforeStart;
        // The layout is cleared first because the grid can be drawn many times for one row;
        // without this, images would stack up.
        imgLayout.removeAllViews();
        if (imgList != null && imgList.size() > 0) {
            imgLayout.setVisibility(View.VISIBLE);
            // Four columns with five 10-pixel gaps: a 450-pixel-wide layout gives (450 - 50) / 4 =
            // 100 per image. The width is read at call time, so it reflects the last layout pass.
            int commonImgW = (imgLayout.getWidth() - 10 * 4 - 10) / 4;
            // The height is 100/80 of the width with integer division, so a width of 100 gives
            // 125.
            int commonImgH = (commonImgW * 100) / 80;

            RelativeLayout.LayoutParams imgCommonParams = new RelativeLayout.LayoutParams(
                    commonImgW, commonImgH);

            for (int i = 0; i < imgList.size(); i++) {
                ImageView imgCommon = new ImageView(context);
                imgCommon.setLayoutParams(imgCommonParams);
                // 设置坐标(10个像素间隔，计算当前索引的X ， Y坐标)
                int imgIndexY = i / 4;
                // With the sizes above, index 5 lands in row 1, column 1, at x = 10*2 + 100 = 120
                // and y = 10*2 + 125 = 145.
                int imgIndexX = i % 4;
                imgCommon.setX(10 * (imgIndexX + 1) + imgIndexX * commonImgW);
                imgCommon.setY(10 * (imgIndexY + 1) + imgIndexY * commonImgH);
                // The tag carries the index to the click handler, which opens the full list at
                // that image.
                imgCommon.setTag(R.id.tag_first, i);
                Glide.with(context).load(imgList.get(i)).into(imgCommon);
                imgLayout.addView(imgCommon);
                imgCommon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int) v.getTag(R.id.tag_first);
                        Intent intent = new Intent(context, BiggerImgListActivity.class);
                        intent.putExtra("data", imgList);
                        intent.putExtra("position", pos);
                        context.startActivity(intent);
                    }
                });
            }

            // 设置图片布局的高度
            int h = (imgList.size() / 4 + 1);
            ViewGroup.LayoutParams imgRvLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, h * commonImgH + 10 * h + 10);
            // 设置图片父控件布局样式
            imgLayout.setLayoutParams(imgRvLayoutParams);
        } else {
            // Rows without images collapse the image area.
            imgLayout.setVisibility(View.GONE);
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View resourceView;
        RelativeLayout itemVideoBeforeStart;
        TextView voucher_status;
        TextView voucher_type_name;
        Button uploadVouchers;
        public ViewHolder(@NonNull View resourceView) {
            super(resourceView);
            this.resourceView = resourceView;
            itemVideoBeforeStart = resourceView.findViewById(R.id.itemVideoBeforeStart);
            uploadVouchers = resourceView.findViewById(R.id.uploadVouchers);
            voucher_status = resourceView.findViewById(R.id.voucher_status);
            voucher_type_name = resourceView.findViewById(R.id.voucher_type_name);
        }
    }
}
