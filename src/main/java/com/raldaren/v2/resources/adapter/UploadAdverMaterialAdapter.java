/*
 * Builds the rows of a material-upload form, one row per AdvertisementType. Depending on the
 * material type, a row shows an image grid, cloud-link fields, or both, with their remarks. Text
 * edits are written straight into the entity objects through watchers kept in the view tags. Image
 * URLs live per adapter position in imgUrlMap, seeded once from the entity's ";;;"-separated
 * img_url. addAllImg draws those URLs as a four-column grid with absolute coordinates, plus a
 * delete cross per image and a "+" cell. The "+" cell opens a picker through the hosting
 * activity's startActivityForResult. viewHolderMap lets the delete handler and the public helpers
 * find the views of the holder last bound at a position.
 */
package com.raldaren.v2.resources.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldaren.film.R;
import com.raldaren.film.qcl.BlurBehind;
import com.raldaren.film.qcl.OnBlurCompleteListener;
import com.raldaren.v2.resources.BiggerImgListActivity;
import com.raldaren.v2.resources.UploadAdverMaterialActivity;
import com.raldaren.v2.resources.VagueForMaterialActivity;
import com.raldaren.v2.resources.entity.AdvertisementType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadAdverMaterialAdapter extends RecyclerView.Adapter<UploadAdverMaterialAdapter.ViewHolder> {

    /**
     * Entities shown one per row; the text watchers mutate these objects directly.
     */
    private List<AdvertisementType> resourceList;

    /**
     * Holder most recently bound at each position. An entry is overwritten on rebind and never
     * removed, so lookups for a position that was never bound return null.
     */
    private Map<Integer, ViewHolder> viewHolderMap = new ArrayMap<>();

    /**
     * Per-position image URL lists. After the first bind these, not the entity's img_url, drive
     * the grid, the delete dialog and the five-image limit.
     */
    private Map<Integer, ArrayList<String>> imgUrlMap = new ArrayMap<>();

    /**
     * Per-position ImageView lists. Each bind resets a position to an empty list, and only
     * addImageViewForMap appends to it.
     */
    private Map<Integer, ArrayList<ImageView>> imgMap = new ArrayMap<>();

    /**
     * Width in pixels that the grid is laid out in. Four columns and their gaps are carved from
     * it.
     */
    private int imgViewWidth;

    /**
     * Request code passed to startActivityForResult when the "+" cell opens the picker.
     */
    private final int VAGUE = 70;

    /**
     * Typed as the concrete activity because the "+" handler needs its startActivityForResult.
     */
    private UploadAdverMaterialActivity context;

    private int orderId;

    private int init;

    public UploadAdverMaterialAdapter(List<AdvertisementType> list, UploadAdverMaterialActivity context, int orderId, int imgViewWidth) {
        this.resourceList = list;
        this.context = context;
        this.orderId = orderId;
        this.imgViewWidth = imgViewWidth;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View resourceView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_material, parent, false);
        return new ViewHolder(resourceView);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {
        // The holder is recorded before addAllImg runs, because addAllImg finds the row's views
        // only through this map.
        viewHolderMap.put(position, holder);
        final AdvertisementType obj = resourceList.get(position);
        String imgUrl = obj.getImg_url();
        final ArrayList<String> stored = imgUrlMap.get(position);
        final ArrayList<String> list = null != stored ? stored : new ArrayList<>();
        final ArrayList<ImageView> imageViews = new ArrayList<>();
        if (null == stored && imgUrl != null && imgUrl.length() > 0) {
            // Empty pieces are dropped. For example, "a;;;;;;b" splits into "a", "" and "b", which
            // leaves a list of [a, b].
            String[] imgUrlArr = imgUrl.split(";;;");
            for (int num = 0; num < imgUrlArr.length; num++) {
                if (imgUrlArr[num] != null && imgUrlArr[num].length() > 0) {
                    list.add(imgUrlArr[num]);
                }
            }
        }
        // Built from the entity only while the position has no list yet, so changes kept in
        // imgUrlMap survive when the row is bound again.
        imgUrlMap.put(position, list);
        // Each bind starts this position with a fresh, empty ImageView list.
        imgMap.put(position, imageViews);

        // Watchers from the previous bind are removed before setText. Otherwise setting this
        // entity's values would fire them and write into the entity the holder showed before.
        removeWatchers(holder);
        // Null fields show as empty text, and the watchers are not yet attached, so these writes
        // do not echo back into the entity.
        holder.remark_by_upload_materail_for_img.setText(null == obj.getImg_remark() ? "" : obj.getImg_remark());
        holder.remark_by_upload_materail_for_cloud.setText(null == obj.getCloud_remark() ? "" : obj.getCloud_remark());
        holder.baiduyun_src.setText(null == obj.getCloud_url() ? "" : obj.getCloud_url());
        holder.baiduyun_extract_code.setText(null == obj.getCloud_pwd() ? "" : obj.getCloud_pwd());
        holder.adver_type_name_by_upload_materail.setText(obj.getType_name() + "素材");

        // Type 0 shows only the image grid and its remark, type 1 only the cloud fields and their
        // remark, and type 2 both. Any other value leaves visibility as the recycled holder had
        // it.
        if (obj.getMaterial_type() == 0) {
            holder.baiduyun.setVisibility(View.GONE);
            holder.upload_matrial_by_img.setVisibility(View.VISIBLE);
            holder.remark_for_cloud.setVisibility(View.GONE);
            holder.remark_for_img.setVisibility(View.VISIBLE);
        } else if (obj.getMaterial_type() == 1) {
            holder.baiduyun.setVisibility(View.VISIBLE);
            holder.upload_matrial_by_img.setVisibility(View.GONE);
            holder.remark_for_cloud.setVisibility(View.VISIBLE);
            holder.remark_for_img.setVisibility(View.GONE);
        } else if (obj.getMaterial_type() == 2) {
            holder.baiduyun.setVisibility(View.VISIBLE);
            holder.upload_matrial_by_img.setVisibility(View.VISIBLE);
            holder.remark_for_cloud.setVisibility(View.VISIBLE);
            holder.remark_for_img.setVisibility(View.VISIBLE);
        }

        // The watchers write edits straight back into the bound entity. Each bind replaces the
        // watcher left by the previous bind, so a recycled EditText updates only its current
        // entity.
        setWatcher(holder.remark_by_upload_materail_for_img, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String remark = s.toString();
                obj.setImg_remark(remark);
            }
        });
        setWatcher(holder.remark_by_upload_materail_for_cloud, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String remark = s.toString();
                obj.setCloud_remark(remark);
            }
        });
        setWatcher(holder.baiduyun_src, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String url = s.toString();
                obj.setCloud_url(url);
            }
        });
        setWatcher(holder.baiduyun_extract_code, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String psw = s.toString();
                obj.setCloud_pwd(psw);
            }
        });

        // The grid is cleared first, because addAllImg only adds views and a recycled holder still
        // holds the previous row's images.
        holder.upload_matrial_by_img.removeAllViews();
        addAllImg(position);

    }

    /**
     * Redraws one row's grid from imgUrlMap, using the holder in viewHolderMap. The caller must
     * have cleared the layout first, otherwise images are stacked twice. The position must also
     * have been bound, so that both maps hold entries for it.
     */
    public void addAllImg(int position) {
        ViewHolder holder = viewHolderMap.get(position);
        final ArrayList imgUrlList = imgUrlMap.get(position);
        final ArrayList<ImageView> imageViews = imgMap.get(position);
        RelativeLayout l = holder.upload_matrial_by_img;
        // 50 px is kept for the five 10 px gaps of a four-column row, and the height is 5/4 of the
        // width. For example, imgViewWidth 1050 gives imgWidth 250 and imgHeight 312, because
        // 25000/80 rounds down.
        int imgWidth = ((imgViewWidth - 50) / 4);
        int imgHeight = imgWidth * 100 / 80;
        // A single LayoutParams instance sizes every thumbnail and the "+" button of this row.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
        /**
         * 动态添加图片
         */
        for (int imgNum = 0; imgNum < imgUrlList.size(); imgNum++) {
            ImageView view = new ImageView(context);
            view.setLayoutParams(params);
            view.setMaxWidth(imgWidth);
            int gsp = 10;
            // Row index is imgNum / 4, column index is imgNum % 4, and each cell advances by size
            // plus a 10 px gap. For example, imgNum 5 with 250 x 312 cells is row 1, column 1, at
            // x = 10 + 10 + 250 = 270 and y = 10 + 10 + 312 = 332.
            int pictureHeight = imgNum / 4;
            int pictureWeight = imgNum % 4;
            int imgX = gsp + pictureWeight * gsp + pictureWeight * imgWidth;
            int imgY = gsp + pictureHeight * gsp + pictureHeight * imgHeight;
            view.setX(imgX);
            view.setY(imgY);
            // The image index is kept in the tag, so the shared click logic knows which picture
            // was tapped.
            view.setTag(R.id.tag_first, imgNum);
            /**
             * 将图片加载到imgview中并且加载到布局中
             */

            Glide.with(context).load((String) imgUrlList.get(imgNum)).into(view);
            l.addView(view);

            /**
             * 点击图片跳转到确认大图页面
             */
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clickPositon = (int) v.getTag(R.id.tag_first);
                    Intent intent = new Intent(context, BiggerImgListActivity.class);
                    // Sends the row's whole URL list along with the tapped index, so the viewer
                    // can start at that picture.
                    intent.putExtra("data", imgUrlList);
                    intent.putExtra("position", clickPositon);
                    context.startActivity(intent);
                }
            });

            /**
             * 删除图片的 叉号
             */
            RelativeLayout.LayoutParams deleteParams = new RelativeLayout.LayoutParams(50, 50);
            ImageView clear = new ImageView(context);
            clear.setImageDrawable(context.getResources().getDrawable(R.drawable.pay_error));
            clear.setLayoutParams(deleteParams);
            clear.setX(imgX + imgWidth - 50);
            clear.setY(imgY - 10);
            // The row position and image index are stored as tags and read back when the cross is
            // tapped.
            clear.setTag(R.id.tag_first, position);
            clear.setTag(R.id.tag_second, imgNum);
            l.addView(clear);
            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int positionForButton = (int) v.getTag(R.id.tag_first);
                    int num = (int) v.getTag(R.id.tag_second);
                    if (imgUrlList != null && imgUrlList.size() > 0) {
                        new AlertDialog.Builder(l.getContext())
                                .setTitle("确认删除该图片吗？")
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The list is fetched again by position when the user
                                        // confirms. Because num is an int, remove(num) deletes by
                                        // index, not by value.
                                        ArrayList<String> imgUrlList = imgUrlMap.get(positionForButton);
                                        imgUrlList.remove(num);
                                        imgUrlMap.put(positionForButton, imgUrlList);
                                        // The row is cleared and redrawn, so the remaining images
                                        // shift into the freed cell and every index tag is
                                        // renumbered.
                                        RelativeLayout upload_matrial_by_img = viewHolderMap.get(position).upload_matrial_by_img;
                                        upload_matrial_by_img.removeAllViews();
                                        addAllImg(positionForButton);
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

        /**
         * 添加加号
         */
        int pictureHeight = imgUrlList.size() / 4;
        int pictureWeight = imgUrlList.size() % 4;

        // Total vertical gap added by the gutters between image rows.
        int linearVerticalY = pictureHeight * 10;
        /**
         * 定义按钮
         */
        int addButtonX = 10 + pictureWeight * 10 + pictureWeight * imgWidth;
        int addButtonY = 10 + pictureHeight * 10 + pictureHeight * imgHeight;
        Button addButton = new Button(context);
        addButton.setLayoutParams(params);
        addButton.setMaxWidth(imgWidth);
        addButton.setText("+");
        addButton.setTextSize(50);
        addButton.setBackgroundResource(R.drawable.button_style6);
        addButton.setX(addButtonX);
        addButton.setY(addButtonY);
        addButton.setTextColor(Color.parseColor("#ffe2e2e2"));
        l.addView(addButton);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The screen is blurred first, and the limit check and picker launch run only
                // after the blur completes.
                BlurBehind.getInstance().execute(context, new OnBlurCompleteListener() {
                    @Override
                    public void onBlurComplete() {
                        List<String> list = imgUrlMap.get(position);
                        // Five or more stored URLs only show a toast. Otherwise the picker opens
                        // with two choices, and this row's position is sent as addImgPosition.
                        if (list != null && list.size() >= 5) {
                            Toast.makeText(context, "最多上传5张图片", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(context, VagueForMaterialActivity.class);
                            intent.putExtra("values", new String[]{"从手机相册中选择", "拍一张"});
                            intent.putExtra("addImgPosition", position);
                            context.startActivityForResult(intent, VAGUE);
                        }
                    }
                });

            }
        });
        // Height fits every image row plus the "+" row, with 10 px margins and gutters. For
        // example, 5 images with imgHeight 312 give (1 + 1) * 312 + 10 + 10 + 10 = 654, which is
        // the bottom of the "+" cell at 332 + 312 plus 10. These params assume the grid's parent
        // is a LinearLayout.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (pictureHeight + 1) * imgHeight + 10 + linearVerticalY + 10);
        l.setLayoutParams(linearLayoutParams);
    }

    /**
     * Removes only a watcher that setWatcher stored in the view's plain tag. Any other object in
     * that tag is ignored.
     */
    private void removeWatchers(ViewHolder holder) {
        for (TextView view : new TextView[]{holder.remark_by_upload_materail_for_img, holder.remark_by_upload_materail_for_cloud, holder.baiduyun_src, holder.baiduyun_extract_code}) {
            if (view.getTag() instanceof TextWatcher) {
                view.removeTextChangedListener((TextWatcher) view.getTag());
            }
        }
    }

    /**
     * The watcher is also kept as the view's tag, so removeWatchers can detach it on the next
     * bind.
     */
    private void setWatcher(TextView view, TextWatcher watcher) {
        view.addTextChangedListener(watcher);
        view.setTag(watcher);
    }

    @Override
    public int getItemCount() {
        return resourceList.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the superclass value, which is RecyclerView.NO_ID because stable ids are not set
        // up here.
        return super.getItemId(position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Caches the views of item_upload_material: the image grid, the header, the remark and
     * cloud-link fields, and the three containers whose visibility follows the material type.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        View resourceView;

        RelativeLayout upload_matrial_by_img;

        TextView adver_type_name_by_upload_materail;

        EditText remark_by_upload_materail_for_img;

        EditText remark_by_upload_materail_for_cloud;

        TextView baiduyun_src;

        TextView baiduyun_extract_code;
        /**
         * 父布局
         */
        LinearLayout baiduyun;

        /**
         * 父布局
         */
        LinearLayout remark_for_cloud;

        /**
         * 父布局
         */
        LinearLayout remark_for_img;

        public ViewHolder(@NonNull View view) {
            super(view);
            resourceView = view;
            adver_type_name_by_upload_materail = view.findViewById(R.id.adver_type_name_by_upload_materail);
            remark_by_upload_materail_for_img = view.findViewById(R.id.remark_by_upload_materail_for_img);
            remark_by_upload_materail_for_cloud = view.findViewById(R.id.remark_by_upload_materail_for_cloud);
            baiduyun_src = view.findViewById(R.id.baiduyun_src);
            baiduyun_extract_code = view.findViewById(R.id.baiduyun_extract_code);
            baiduyun = view.findViewById(R.id.baiduyun);
            upload_matrial_by_img = view.findViewById(R.id.upload_matrial_by_img);
            remark_for_cloud = view.findViewById(R.id.remark_for_cloud);
            remark_for_img = view.findViewById(R.id.remark_for_img);
        }
    }

    /**
     * Empties the grid of the holder last bound at this position. The position must already have
     * been bound, or the lookup yields null.
     */
    public void removeAllViewsByViewHolder(int position) {
        ViewHolder viewHolder = viewHolderMap.get(position);
        RelativeLayout upload_matrial_by_img = viewHolder.upload_matrial_by_img;
        upload_matrial_by_img.removeAllViews();
    }

    /**
     * Loads the URL into a new ImageView, adds it to the row's grid and records it in imgMap. The
     * view gets no size or position, and imgUrlMap is not changed.
     */
    public void addImageViewForMap(int position, String url) {
        ViewHolder viewHolder = viewHolderMap.get(position);
        RelativeLayout upload_matrial_by_img = viewHolder.upload_matrial_by_img;
        ArrayList<ImageView> imageViews = imgMap.get(position);
        if(null == imageViews){
            imageViews = new ArrayList<>();
        }
        ImageView img = new ImageView(context);
        Glide.with(context).load(url).into(img);
        upload_matrial_by_img.addView(img);
        imageViews.add(img);
        imgMap.put(position,imageViews);
    }

    public List<AdvertisementType> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<AdvertisementType> resourceList) {
        this.resourceList = resourceList;
    }

    /**
     * Returns the live map, so edits made through it change what the next bind or addAllImg draws.
     */
    public Map<Integer, ArrayList<String>> getImgUrlMap() {
        return imgUrlMap;
    }

    /**
     * Replaces the whole per-position URL store. Rows already on screen keep their views until
     * they are redrawn.
     */
    public void setImgUrlMap(Map<Integer, ArrayList<String>> imgUrlMap) {
        this.imgUrlMap = imgUrlMap;
    }

    public Map<Integer, ViewHolder> getViewHolderMap() {
        return viewHolderMap;
    }

    /**
     * Replaces the holder registry that addAllImg, the delete handler and the public helpers read
     * from.
     */
    public void setViewHolderMap(Map<Integer, ViewHolder> viewHolderMap) {
        this.viewHolderMap = viewHolderMap;
    }
}
