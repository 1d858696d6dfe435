/*
 * Shows a list of Advertisement items as order rows, each with a checkbox, a quantity stepper and
 * start and end date pickers, and keeps two shared price totals in step with every change. Each
 * total is read back from its TextView text ("￥" plus a number), changed by the unit price times
 * the change in quantity, and written again, so the label text is the only running total. Changing
 * a date posts the new range on a background thread; the reply's surplusCount comes back through
 * the handler, which becomes the item's upper bound, resets the quantity to it and corrects both
 * totals. Each bound item is also recorded in a position-keyed map that callers can read.
 */
package com.raldaren.v2.resources.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.raldaren.film.R;
import com.raldaren.v2.resources.entity.Advertisement;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 资源下单  影厅 广告位适配器
 */
public class AdverOrderDetailByCinemaAdapter extends RecyclerView.Adapter<AdverOrderDetailByCinemaAdapter.ViewHolder> {

    /**
     * Backing list; handleMessage compares its entries by reference to the item a callback started
     * with, so items must not be replaced while a request is in flight.
     */
    private List<Advertisement> resourceList;
    /**
     * The two total labels are always changed together by the same amount; each must hold one
     * leading character followed by a number, because every reader drops the first character
     * before parsing.
     */
    private TextView adver_order_cinema_total_price,cinema_adver_order_total_price;
    /**
     * Position to item, rewritten on every bind and every change, so it holds the latest state of
     * each bound row for getMap.
     */
    private Map<Integer, Advertisement> map = new HashMap<>();
    /**
     * Upper bound for each item's quantity, keyed by object identity so that equal-looking items
     * keep separate bounds; an item is absent until its first bind, and the server's count
     * replaces the value after each date change.
     */
    private Map<Advertisement, Integer> availableCounts = new IdentityHashMap<>();
    /**
     * Captured when a holder is created and used for the pickers and toasts, so it is set before
     * any click can happen.
     */
    private Context context;

    /**
     * Caches the row views; the count view's text is the current quantity and its tag is the upper
     * bound used by the plus button.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View resourceView;
        TextView adver_type_name_order,adver_start_time_order,adver_end_time_order,cinema_adver_count,adver_count_smaller,adver_count_bigger;
        CheckBox adver_order_checkbox;

        public ViewHolder(View view) {
            super(view);
            resourceView = view;
            adver_type_name_order = (TextView) view.findViewById(R.id.adver_type_name_order);
            adver_start_time_order = (TextView) view.findViewById(R.id.adver_start_time_order);
            adver_end_time_order = (TextView) view.findViewById(R.id.adver_end_time_order);
            adver_order_checkbox = (CheckBox) view.findViewById(R.id.adver_order_checkbox);
            cinema_adver_count = (TextView) view.findViewById(R.id.cinema_adver_count);
            adver_count_smaller = (TextView) view.findViewById(R.id.adver_count_smaller);
            adver_count_bigger = (TextView) view.findViewById(R.id.adver_count_bigger);
        }
    }

    /**
     * The two labels are not initialised here; the caller must already have put valid "￥"-prefixed
     * totals in them.
     */
    public AdverOrderDetailByCinemaAdapter(List<Advertisement> resourceList, TextView adver_order_cinema_total_price, TextView cinema_adver_order_total_price) {
        this.resourceList = resourceList;
        this.adver_order_cinema_total_price = adver_order_cinema_total_price;
        this.cinema_adver_order_total_price = cinema_adver_order_total_price;
    }

    @Override
    public AdverOrderDetailByCinemaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adver_detail_by_cinema, parent, false);
        final AdverOrderDetailByCinemaAdapter.ViewHolder viewHolder = new AdverOrderDetailByCinemaAdapter.ViewHolder(view);
        context = parent.getContext();
        return viewHolder;
    }

    /**
     * Fills a row and attaches every listener; the listeners close over this item and this
     * position, so each rebind replaces them for the new item.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Advertisement advertisement = resourceList.get(position);
        holder.adver_type_name_order.setText(advertisement.getType_name());
        // Shared by the picker callbacks below to format picked dates and to parse the other
        // field's text back into a Date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String startTime = "";
        String endTime = "";
        final Date now = new Date();
        // Only the start string is tested; when it is present, the end string is taken as is, and
        // when it is absent both fields default to today.
        if (advertisement.getStartTimeStr() != null) {
            startTime = advertisement.getStartTimeStr();
            endTime = advertisement.getEndTimeStr();
        } else {
            try {
                startTime = sdf.format(now);
                endTime = sdf.format(now);
            } catch (Exception e) {

            }
        }

        holder.adver_start_time_order.setText(startTime);
        holder.adver_end_time_order.setText(endTime);
        // First bind only: the item's initial surplusCount becomes its upper bound and the item
        // starts checked; later binds keep the quantity and check state the user changed.
        if (!availableCounts.containsKey(advertisement)) {
            availableCounts.put(advertisement, advertisement.getSurplusCount());
            advertisement.setChecked(true);
        }
        // surplusCount is used here as the selected quantity, while the tag holds the upper bound
        // from availableCounts.
        holder.cinema_adver_count.setText(advertisement.getSurplusCount() + "");
        holder.cinema_adver_count.setTag(availableCounts.get(advertisement));//获取剩余数量
        // The listener is cleared before setChecked so that restoring a recycled row's state does
        // not fire the previous item's listener and add or subtract its price from the totals.
        holder.adver_order_checkbox.setOnCheckedChangeListener(null);
        holder.adver_order_checkbox.setChecked(advertisement.isChecked());
        // Writes the defaulted dates back so the item carries today's date even if the user never
        // opens a picker.
        advertisement.setStartTimeStr(startTime);
        advertisement.setEndTimeStr(endTime);

        map.put(position, advertisement);//全部加入集合
        // Adds or removes the whole line, unit price times the shown quantity; e.g. price 50,
        // quantity 3 and total ￥100.00 give ￥250.00 when checked and, later unchecked, ￥100.00
        // again.
        holder.adver_order_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                advertisement.setChecked(isChecked);
                map.put(position, advertisement);

                int sum = Integer.parseInt((String) holder.cinema_adver_count.getText());//选了几个

                // substring(1) strips the currency sign; the comma is swapped for a dot because
                // String.format follows the default locale and may have written a comma as the
                // decimal separator.
                double adver_totalPrice = Double.parseDouble(adver_order_cinema_total_price.getText().toString().substring(1, adver_order_cinema_total_price.getText().length()).replace(',', '.'));
                double cinema_adver_totalPrice = Double.parseDouble(cinema_adver_order_total_price.getText().toString().substring(1, cinema_adver_order_total_price.getText().length()).replace(',', '.'));
                if (isChecked) {//选了
                    adver_order_cinema_total_price.setText("￥" + String.format("%.2f", adver_totalPrice + advertisement.getPrice() * sum));//广告位订单总价
                    cinema_adver_order_total_price.setText("￥" + String.format("%.2f", cinema_adver_totalPrice + advertisement.getPrice() * sum));//影厅订单总价
                } else {//没选
                    adver_order_cinema_total_price.setText("￥" + String.format("%.2f", adver_totalPrice - advertisement.getPrice() * sum));//广告位订单总价
                    cinema_adver_order_total_price.setText("￥" + String.format("%.2f", cinema_adver_totalPrice - advertisement.getPrice() * sum));//影厅订单总价
                }
            }
        });

        // Minus button: works only while checked and never goes below 1, taking one unit price off
        // both totals and one off the item's quantity.
        holder.adver_count_smaller.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (advertisement.isChecked()) {
                    int selectedCount = Integer.parseInt((String) holder.cinema_adver_count.getText());
                    double adver_totalPrice = Double.parseDouble(adver_order_cinema_total_price.getText().toString().substring(1, adver_order_cinema_total_price.getText().length()).replace(',', '.'));
                    double cinema_adver_totalPrice = Double.parseDouble(cinema_adver_order_total_price.getText().toString().substring(1, cinema_adver_order_total_price.getText().length()).replace(',', '.'));
                    if (selectedCount > 1) {
                        holder.cinema_adver_count.setText("" + (selectedCount - 1));
                        adver_order_cinema_total_price.setText("￥" + String.format("%.2f", adver_totalPrice - advertisement.getPrice()));//广告位订单总价
                        cinema_adver_order_total_price.setText("￥" + String.format("%.2f", cinema_adver_totalPrice - advertisement.getPrice()));//影厅订单总价
                        advertisement.setSurplusCount(advertisement.getSurplusCount() - 1);
                        map.put(position, advertisement);
                    }

                }

            }
        });
        // Plus button: works only while checked and stops at the tag bound; e.g. price 30,
        // quantity 2, bound 3 gives quantity 3 and +30 to each total, and a further press changes
        // nothing.
        holder.adver_count_bigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (advertisement.isChecked()) {
                    int selectedCount = Integer.parseInt((String) holder.cinema_adver_count.getText());
                    // The tag is always set during bind, and handleMessage may later lower or
                    // raise it.
                    int allCount = (int) holder.cinema_adver_count.getTag();
                    double adver_totalPrice = Double.parseDouble(adver_order_cinema_total_price.getText().toString().substring(1, adver_order_cinema_total_price.getText().length()).replace(',', '.'));
                    double cinema_adver_totalPrice = Double.parseDouble(cinema_adver_order_total_price.getText().toString().substring(1, cinema_adver_order_total_price.getText().length()).replace(',', '.'));
                    if (selectedCount < allCount) {
                        holder.cinema_adver_count.setText("" + (selectedCount + 1));
                        adver_order_cinema_total_price.setText("￥" + String.format("%.2f", adver_totalPrice + advertisement.getPrice()));//广告位订单总价
                        cinema_adver_order_total_price.setText("￥" + String.format("%.2f", cinema_adver_totalPrice + advertisement.getPrice()));//影厅订单总价
                        advertisement.setSurplusCount(advertisement.getSurplusCount() + 1);
                        map.put(position, advertisement);
                    }

                }

            }
        });
        // Start-date picker: it opens on today, and any pick is checked against the end field and
        // the item's own end_time before it is accepted.
        holder.adver_start_time_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Picks earlier than one calendar day before the bind time are ignored
                        // with no message.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(now);
                        calendar.add(Calendar.DAY_OF_MONTH, -1);
                        Date yesterday = calendar.getTime();

                        if (date.getTime() < yesterday.getTime()) {

                        } else {
                            // If the end field cannot be parsed, the bind time stands in as the
                            // limit.
                            Date endDate = now;
                            try {
                                endDate = sdf.parse(holder.adver_end_time_order.getText().toString());
                            } catch (Exception e) {

                            }
                            if (date.getTime() > endDate.getTime()) {
                                Toast.makeText(context, "请选择合理的起始日期", Toast.LENGTH_SHORT).show();
                            } else if (date.getTime() > advertisement.getEnd_time()) {
                                Toast.makeText(context, "已超过最大可选日期", Toast.LENGTH_SHORT).show();
                            } else {
                                String startTime = sdf.format(date);
                                holder.adver_start_time_order.setText(startTime);
                                // The request reads the end date from the field, so the new start
                                // and the current end are sent together.
                                sendRequestWithOkHttp(advertisement, startTime, holder.adver_end_time_order.getText().toString(), holder);
                                advertisement.setStartTimeStr(holder.adver_start_time_order.getText().toString());
                                map.put(position, advertisement);
                            }
                        }
                    }
                }).build();
                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(now);
                    pvTime.setDate(calendar);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pvTime.show();
            }
        });
        // End-date picker: the same checks as the start picker, mirrored; the end may not fall
        // before the start field or after end_time.
        holder.adver_end_time_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(now);
                        calendar.add(Calendar.DAY_OF_MONTH, -1);
                        Date yesterday = calendar.getTime();

                        if (date.getTime() < yesterday.getTime()) {

                        } else {
                            Date startDate = now;
                            try {
                                startDate = sdf.parse(holder.adver_start_time_order.getText().toString());
                            } catch (Exception e) {

                            }
                            if (date.getTime() < startDate.getTime()) {
                                Toast.makeText(context, "请选择合理的起始日期", Toast.LENGTH_SHORT).show();
                            } else if (date.getTime() > advertisement.getEnd_time()) {
                                Toast.makeText(context, "已超过最大可选日期", Toast.LENGTH_SHORT).show();
                            } else {
                                String endTime = sdf.format(date);
                                holder.adver_end_time_order.setText(endTime);
                                // Sends the current start field with the new end date; the reply
                                // updates the quantity and the totals through the handler.
                                sendRequestWithOkHttp(advertisement, holder.adver_start_time_order.getText().toString(), endTime, holder);
                                advertisement.setEndTimeStr(holder.adver_end_time_order.getText().toString());
                                map.put(position, advertisement);
                            }
                        }
                    }
                }).build();
                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(now);
                    pvTime.setDate(calendar);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                pvTime.show();
            }
        });
    }

    /**
     * 发送Post，修改时间
     */
    private void sendRequestWithOkHttp(Advertisement advertisement, String startTime, String endTime, ViewHolder holder) {


        int position = holder.getAdapterPosition();

        // The body is built on the caller's thread from the values passed in, so later edits to
        // the fields do not change what is sent.
        RequestBody requestBody = new FormBody.Builder()
                .add("startTime", startTime)
                .add("endTime", endTime)
                .add("adverId", advertisement.getAdver_id() + "")
                .add("moviemangerId", advertisement.getMoviemanger_id() + "")
                .build();

        // The call is synchronous (execute), so it runs on its own thread; all UI work is posted
        // back through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = "http://api.film-app.example/app/changeAdverTime.do";//POST

                    OkHttpClient client = new OkHttpClient();
                    //创建一个Request
                    final Request request = new Request.Builder()
                            .url(url)
                            .post(requestBody)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();

                    JSONObject jsonObject = new JSONObject(responseData);
                    String result = jsonObject.getString("result");
                    String resultMsg = jsonObject.getString("resultMsg");
                    // getJSONObject throws when "data" is absent, so a reply without it, whatever
                    // its result, ends in the generic toast from the catch block rather than
                    // resultMsg.
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Only the string "1" counts as success; any other result shows the server's
                    // resultMsg.
                    if ("1".equals(result)) {
                        int canUseCount = data.getInt("surplusCount");
                        Map<String, Object> temp = new HashMap<>();
                        temp.put("Advertisement", advertisement);
                        temp.put("ViewHolder", holder);
                        temp.put("canUseCount", canUseCount);
                        Message message = new Message();
                        message.obj = temp;
                        handler.sendMessage(message);
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, resultMsg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "数据异常，请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Runs on the looper of the thread that built the adapter and applies a server count to the
     * row that asked for it.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Map<String, Object> temp = (Map<String, Object>) msg.obj;
            Advertisement advertisement = (Advertisement) temp.get("Advertisement");
            ViewHolder holder = (ViewHolder) temp.get("ViewHolder");
            int position = holder.getAdapterPosition();
            int canUseCount = (int) temp.get("canUseCount");
            // The holder may have been recycled or detached while the request ran; comparing the
            // item by reference drops replies that no longer belong to this row.
            if (position == RecyclerView.NO_POSITION || resourceList.get(position) != advertisement) {
                return;
            }
            // The server count becomes the new upper bound even when it is zero, so the plus
            // button stays blocked until a later reply raises it.
            availableCounts.put(advertisement, canUseCount);
            try {
                // No seats left: unchecking fires the row listener, which takes price times the
                // old quantity off both totals before the quantity is set to the count.
                if (canUseCount < 1) {
                    holder.adver_order_checkbox.setChecked(false);
                    advertisement.setChecked(false);
                    map.put(position, advertisement);
                    holder.cinema_adver_count.setTag(canUseCount);
                    holder.cinema_adver_count.setText("" + canUseCount);
                    advertisement.setSurplusCount(canUseCount);
                    map.put(position, advertisement);
                } else {
                    holder.cinema_adver_count.setTag(canUseCount);
                    // In every branch below the quantity is set to the server count and the totals
                    // are corrected by the difference.
                    int selectedCount = Integer.parseInt((String) holder.cinema_adver_count.getText());
                    if (!holder.adver_order_checkbox.isChecked()) {
                        if (selectedCount > 0) {
                            // Checking fires the listener, which adds price times the old
                            // quantity; the lines below then add or remove the difference. E.g.
                            // price 10, quantity 2, count 5: +20 then +30, so the row adds 50 = 10
                            // × 5.
                            holder.adver_order_checkbox.setChecked(true);
                            double adver_totalPrice = Double.parseDouble(adver_order_cinema_total_price.getText().toString().substring(1, adver_order_cinema_total_price.getText().length()).replace(',', '.'));
                            double cinema_adver_totalPrice = Double.parseDouble(cinema_adver_order_total_price.getText().toString().substring(1, cinema_adver_order_total_price.getText().length()).replace(',', '.'));

                            if (selectedCount > canUseCount) {
                                adver_order_cinema_total_price.setText("￥" + String.format("%.2f", adver_totalPrice - advertisement.getPrice() * (selectedCount - canUseCount)));//广告位订单总价
                                cinema_adver_order_total_price.setText("￥" + String.format("%.2f", cinema_adver_totalPrice - advertisement.getPrice() * (selectedCount - canUseCount)));//影厅订单总价
                            } else if (selectedCount < canUseCount){
                                adver_order_cinema_total_price.setText("￥" + String.format("%.2f", adver_totalPrice + advertisement.getPrice() * (canUseCount - selectedCount)));//广告位订单总价
                                cinema_adver_order_total_price.setText("￥" + String.format("%.2f", cinema_adver_totalPrice + advertisement.getPrice() * (canUseCount - selectedCount)));//影厅订单总价
                            }
                            holder.cinema_adver_count.setText("" + canUseCount);
                            advertisement.setSurplusCount(canUseCount);
                            map.put(position, advertisement);
                        } else {
                            // Quantity 0: the count is written before checking so that the
                            // listener adds price times the new count.
                            holder.cinema_adver_count.setText("" + canUseCount);
                            advertisement.setSurplusCount(canUseCount);
                            map.put(position, advertisement);
                            holder.adver_order_checkbox.setChecked(true);
                        }
                    } else {
                        // Already checked: only the difference is applied, e.g. price 10, quantity
                        // 4, count 1 takes 30 off each total.
                        double adver_totalPrice = Double.parseDouble(adver_order_cinema_total_price.getText().toString().substring(1, adver_order_cinema_total_price.getText().length()).replace(',', '.'));
                        double cinema_adver_totalPrice = Double.parseDouble(cinema_adver_order_total_price.getText().toString().substring(1, cinema_adver_order_total_price.getText().length()).replace(',', '.'));

                        if (selectedCount > canUseCount) {
                            adver_order_cinema_total_price.setText("￥" + String.format("%.2f", adver_totalPrice - advertisement.getPrice() * (selectedCount - canUseCount)));//广告位订单总价
                            cinema_adver_order_total_price.setText("￥" + String.format("%.2f", cinema_adver_totalPrice - advertisement.getPrice() * (selectedCount - canUseCount)));//影厅订单总价
                        }else if (selectedCount < canUseCount){
                            adver_order_cinema_total_price.setText("￥" + String.format("%.2f", adver_totalPrice + advertisement.getPrice() * (canUseCount - selectedCount)));//广告位订单总价
                            cinema_adver_order_total_price.setText("￥" + String.format("%.2f", cinema_adver_totalPrice + advertisement.getPrice() * (canUseCount - selectedCount)));//影厅订单总价
                        }
                        holder.cinema_adver_count.setText("" + canUseCount);
                        advertisement.setSurplusCount(canUseCount);
                        map.put(position, advertisement);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public int getItemCount() {
        return resourceList.size();
    }

    /**
     * Returns the live map, not a copy, so later binds and clicks keep changing what the caller
     * holds.
     */
    public Map<Integer, Advertisement> getMap() {
        return map;
    }

    /**
     * Replaces the map; later binds and changes write into the new one, and entries in the old one
     * are no longer updated.
     */
    public void setMap(Map<Integer, Advertisement> map) {
        this.map = map;
    }
}
