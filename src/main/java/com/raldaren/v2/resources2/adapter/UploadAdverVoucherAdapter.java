/*
 * Lists advertisement vouchers in a RecyclerView, one row per AdvertisementVoucher. Each row shows
 * its type name, two buttons that ask the hosting UploadVoucherActivity for a gallery picture or a
 * camera photo, and a grid of the row's picture thumbnails. Binding a row parses the voucher's
 * certificateImg into a URL list kept in imgUrlMap and records the row's holder in viewHolderMap,
 * and showImgAbove draws from those two maps. A button click stores the row in currentPosition
 * before calling the activity, which can read it and the live imgUrlMap back through the getters.
 * Tapping a thumbnail opens a larger image list, and a corner icon deletes that picture after a
 * confirming dialog.
 */
package com.raldaren.v2.resources2.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldaren.film.R;
import com.raldaren.v2.resources.BiggerImgListActivity;
import com.raldaren.v2.resources2.UploadVoucherActivity;
import com.raldaren.v2.resources2.entity.AdvertisementVoucher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadAdverVoucherAdapter extends RecyclerView.Adapter<UploadAdverVoucherAdapter.ViewHolder> {
    /**
     * Backing list: its size is the item count, and key n in both maps refers to element n of this
     * list.
     */
    List<AdvertisementVoucher> voucherList = new ArrayList<>();
    /**
     * Kept as the concrete activity type because the button handlers call its getPicture and
     * takePhoto methods. It also serves as the Context for new views, Glide, toasts, dialogs and
     * intents.
     */
    private UploadVoucherActivity context;

    //以Map<Integer, ArrayList<String>>形式保留每一个类型条目对应的图片。
    private Map<Integer, ViewHolder> viewHolderMap = new ArrayMap<>();
    /**
     * Maps each row position to that row's picture URLs. Each bind replaces the list, the delete
     * dialog edits it in place, and getImgUrlMap hands out this same map object.
     */
    private Map<Integer, ArrayList<String>> imgUrlMap = new ArrayMap<>();

    private Bitmap materialImg;
    private String mImageFileName;
    /**
     * Row whose gallery or camera button was tapped last. It starts at 0 and changes only on such
     * a tap or through setCurrentPosition.
     */
    private int currentPosition;
    private final int selectImg = 60;
    private final int takePhoto = 50;

    public UploadAdverVoucherAdapter(List<AdvertisementVoucher> voucherList, UploadVoucherActivity context) {
        this.voucherList = voucherList;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false because the RecyclerView adds the item
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upload_advertisement_voucher_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        AdvertisementVoucher advertisementVoucher = voucherList.get(position);
        holder.advertisement_type_name_for_voucher.setText(advertisementVoucher.getType_name());

        //绑定ViewHolder与position
        viewHolderMap.values().remove(holder);
        // A recycled holder may still be stored under the position it showed before. The removal
        // above drops that entry so only one key maps to this holder, and showImgAbove for the old
        // position then finds no holder.
        viewHolderMap.put(position, holder);


        //初始化ImgUrlMap
        String certificateImgUrl = advertisementVoucher.getCertificateImg();
        // The list is rebuilt from the voucher's string on every bind, replacing whatever
        // imgUrlMap held for this position. A null or empty string leaves it empty.
        ArrayList<String> imgUrlList = new ArrayList<>();
        if (certificateImgUrl != null && certificateImgUrl.length() > 0) {
            // For example, "a;;;;;;b" splits into "a", "", "b"; the empty piece is skipped, so two
            // URLs are kept.
            String[] strings = certificateImgUrl.split(";;;");
            for (int i = 0; i < strings.length; i++) {
                if (strings[i] != null && strings[i].length() > 0) {
                    imgUrlList.add(strings[i]);
                    //将每一个url加入到已存在列表里。
                }
            }
        }
        this.imgUrlMap.put(position, imgUrlList);


        //*********绑定相册和拍照事件 *************************
        holder.getPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler captured position at bind time but reads the list from imgUrlMap at
                // click time, so later additions and deletions count. With four pictures the
                // request goes through; with five a toast is shown instead.
                if (imgUrlMap.get(position).size() < 5) {
                    // The row is recorded before the activity call, so getCurrentPosition reports
                    // it afterwards.
                    currentPosition = position;
                    context.getPicture();
                } else {
                    Toast.makeText(context, "最多上传5张图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        holder.takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same limit check and row recording as the gallery button, ending in the
                // activity's camera call.
                if (imgUrlMap.get(position).size() < 5) {
                    currentPosition = position;
                    context.takePhoto();
                } else {
                    Toast.makeText(context, "最多上传5张图片", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Holds the row's views, looked up once from the inflated layout and then read by
     * onBindViewHolder and showImgAbove.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout takePhoto, getPicture;
        RelativeLayout showImgs;
        TextView advertisement_type_name_for_voucher;

        public ViewHolder(final View view) {
            super(view);
            takePhoto = view.findViewById(R.id.takePhoto);
            getPicture = view.findViewById(R.id.getPicture);
            showImgs = view.findViewById(R.id.showImgs);
            advertisement_type_name_for_voucher = view.findViewById(R.id.advertisement_type_name_for_voucher);
        }
    }

    @Override
    public int getItemCount() {
        // Every measured layout pass redraws the images of every bound row, iterating the
        // positions currently held in viewHolderMap.
        for (Integer key : viewHolderMap.keySet()) {
            showImgAbove(key);
        }
        // The redraw loop above runs on every call, before the count is returned.
        return voucherList.size();
    }


    /**
     * 显示改类型下的已有图片，
     *
     * @param position 类型条目的索引
     */
    public void showImgAbove(final int position) {
        //首先取得该type条目对应的Holder为后面显示图片做准备
        ViewHolder holder = viewHolderMap.get(position);
        // A row whose holder now shows another position is not drawn.
        if (holder == null) {
            return;
        }
        // This is null if no bind has stored the position, and then nothing is drawn after the
        // container is cleared.
        final ArrayList<String> imgUrlList = imgUrlMap.get(position);
        final RelativeLayout parent = holder.showImgs;
        // The container is cleared first, so each redraw shows each picture once and a row with
        // no pictures shows none of another row's; an empty or missing list keeps its height.
        parent.removeAllViews();
        if (imgUrlList != null && imgUrlList.size() >= 1) {
            int space = 50;
            int imgViewPadding = 10;
            //公式（width - space）/4此为imgView的宽
            int imgViewWidth = (parent.getWidth() - space) / 4;
            int imgViewHeight = imgViewWidth * 100 / 80;
            //初始imgView布局尺寸。
            //对应的图片一一放上去。每四张一行，每行之间相差10
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgViewWidth, imgViewHeight);
            for (int i = 0; i < imgUrlList.size(); i++) {
                final ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(layoutParams);
                int row = i / 4;//实际是行数索引
                int column = i % 4;//实际是列数所以
                // Picture 5 (row 1, column 1) in 100x125 cells lands at x = 10 + 10 + 100 = 120
                // and y = 10 + 10 + 125 = 145. Every cell is preceded by a 10-pixel gap.
                int xPosition = column * imgViewPadding + imgViewPadding + column * imgViewWidth;
                int yPosition = row * imgViewPadding + imgViewPadding + row * imgViewHeight;
                imageView.setX(xPosition);
                imageView.setY(yPosition);
                // The index is kept in a tag so the click handler can read which picture was
                // tapped.
                imageView.setTag(R.id.tag_first, i);

                Glide.with(context)
                        .load(imgUrlList.get(i))
                        .into(imageView);
                parent.addView(imageView);
                //点击查看大图。
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int) v.getTag(R.id.tag_first);
                        Intent intent = new Intent(context, BiggerImgListActivity.class);
                        // The whole list and the tapped index go as the extras "data" and
                        // "position". ArrayList is Serializable, so it can travel in the Intent.
                        intent.putExtra("data", imgUrlList);
                        intent.putExtra("position", pos);
                        context.startActivity(intent);
                    }
                });

                //绑定关闭图标。当前图标属于tag——1：position，该属于上级索引。tag——2：属于当前索引。
                LinearLayout.LayoutParams swipleLp = new LinearLayout.LayoutParams(50, 50);
                final ImageView swipe = new ImageView(context);
                swipe.setImageDrawable(context.getResources().getDrawable(R.drawable.pay_error));
                swipe.setLayoutParams(swipleLp);
                // The 50x50 delete icon sits at the thumbnail's top-right corner, raised 10 above
                // it. For the cell at (120, 145) it lands at (170, 135).
                swipe.setX(xPosition + imgViewWidth - 50);
                swipe.setY(yPosition - 10);
                // These tags carry the row position and the picture index into the click handler.
                swipe.setTag(R.id.tag_first, position);
                swipe.setTag(R.id.tag_second, i);

                parent.addView(swipe);

                swipe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final int positionForButton = (int) v.getTag(R.id.tag_first);
                        final int num = (int) v.getTag(R.id.tag_second);//用于指定pictures 对应的图片 position
                        // The list is fetched from imgUrlMap when the icon is tapped, not captured
                        // at draw time.
                        final ArrayList<String> list = imgUrlMap.get(positionForButton);

                        if (list != null && list.size() > 0) {
                            AlertDialog alertDialog = new AlertDialog.Builder(parent.getContext())
                                    .setTitle("确认删除该图片吗？")
                                    .setIcon(android.R.drawable.ic_dialog_info)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // remove(int) removes by index. Every redraw rebuilds
                                            // all icons with fresh indexes, so each index matches
                                            // the list as last drawn. The list is edited in place,
                                            // so holders of it through getImgUrlMap see the
                                            // removal.
                                            list.remove(num);
                                            imgUrlMap.put(positionForButton, list);
                                            ViewHolder holder1 = viewHolderMap.get(position);
                                            parent.removeAllViews();
                                            // The row is redrawn at once, so the grid and the
                                            // remaining icons' indexes follow the shortened list.
                                            showImgAbove(positionForButton);
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .show();
                        }
                    }
                });

            }
            // The container reserves size / 4 + 1 rows. For example, 5 pictures with 125-high
            // cells give 2 * 125 + 10 + 10 * 1 + 10 = 280, and 4 pictures also reserve two rows.
            int row = imgUrlList.size() / 4;
            int lanshu = imgUrlList.size() % 4;
            int i = row + 1;
            //这里计算因为布局的高度是 每张照片高度乘以行数+10（底部10，）
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, i * imgViewHeight + 10 + imgViewPadding * row + imgViewPadding);
            // Width -1 is MATCH_PARENT; only the height follows the picture count.
            parent.setLayoutParams(params);
        }
    }


    /**
     * Returns the live map rather than a copy, so the caller's changes to it or its lists show up
     * in the next redraw.
     */
    public Map<Integer, ArrayList<String>> getImgUrlMap() {
        return imgUrlMap;
    }

    /**
     * Replaces the map; from then on, binds, redraws and deletions use the new one.
     */
    public void setImgUrlMap(Map<Integer, ArrayList<String>> imgUrlMap) {
        this.imgUrlMap = imgUrlMap;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }


    public List<AdvertisementVoucher> getVoucherList() {
        return voucherList;
    }

    /**
     * Swaps the backing list reference without notifying the RecyclerView. getItemCount and later
     * binds read the new list from then on.
     */
    public void setVoucherList(List<AdvertisementVoucher> voucherList) {
        this.voucherList = voucherList;
    }
}
