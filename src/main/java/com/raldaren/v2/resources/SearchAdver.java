/*
 * Builds the ad-search screen, where the user picks a province and city, a start and end day, an
 * invoice choice and any number of ad types, then sends them as string extras to
 * AdverSearchedActivity. onCreate wires the views and click listeners and starts two background
 * OkHttp requests. Their JSON replies are posted to handlers that run on the main thread: handler2
 * fills the parallel province and city lists options1 and options2, and handler builds the ad-type
 * adapter. Until those replies arrive, the address picker refuses to open and a search sends no
 * type ids. A third request, started from the title bar's right text, fetches customer-service
 * details and opens RelationCustomerServiceActivity behind a blur.
 */
package com.raldaren.v2.resources;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.raldaren.emilibrary.custom.NavigateView;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.qcl.BlurBehind;
import com.raldaren.film.qcl.OnBlurCompleteListener;
import com.raldaren.v2.resources.adapter.AdverTypeAdapter;
import com.raldaren.v2.resources.entity.AdvertisementType;
import com.raldaren.v2.resources.entity.CustomerService;
import com.raldaren.v2.resources.entity.ProvinceEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchAdver extends NavBaseActivity {
	private TextView adver_put_address_province, adver_put_address_city, adver_put_start_time, adver_put_end_time;
	/**
	 * Province names for the picker's first column; options2 holds that province's city names at
	 * the same index, so both lists must always grow together.
	 */
	ArrayList<String> options1 = new ArrayList<>();
	ArrayList<ArrayList<String>> options2 = new ArrayList<>();
	/**
	 * Stays null until the ad-type reply loads at least one entry; the search click checks for
	 * this before reading selections.
	 */
	private AdverTypeAdapter adverTypeAdapter;

	/**
	 * Sets the title and back icon, and uses a small black text view as the right-side control;
	 * tapping it starts the customer-service fetch.
	 */
	private void initview() {
		setTitle("投放广告");
		setLeftIcon(R.drawable.resource_back);
		TextView textView = new TextView(this);
		textView.setText("联系客服");
		textView.setTextSize(12);
		textView.setTextColor(Color.BLACK);
		View.inflate(this, R.layout.item_service_qr_code, null);
		setRightIcon(textView, new NavigateView.RightClickListener() {
			@Override
			public void onRightClick(View v) {
				getCustomerServiceImg();
			}
		});
	}

	/**
	 * Runs the blocking OkHttp call on a new thread so no network I/O happens on the main thread;
	 * the body text goes to handlerForCustomerService, and any failure posts an error toast
	 * through the main looper instead.
	 */
	private void getCustomerServiceImg() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					OkHttpClient client = new OkHttpClient();
					Request request = new Request.Builder().url("http://api.adplatform.example/app/getCustomerService" + ".do").build();
					Response response = client.newCall(request).execute();
					String responseData = response.body().string();
					Message message = new Message();
					message.obj = responseData;
					handlerForCustomerService.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(SearchAdver.this, "数据异常，请稍后重试！", Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
		}).start();
	}

	/**
	 * Built with the no-argument Handler constructor while the activity is being created, so it is
	 * bound to the main thread and may touch views and show toasts.
	 */
	@SuppressLint("HandlerLeak")
	private android.os.Handler handlerForCustomerService = new android.os.Handler() {
		@Override
		public void handleMessage(Message msg) {
			String str = (String) msg.obj;
			CustomerService customerService = new CustomerService();
			try {
				JSONObject jsonObject = new JSONObject(str);
				String result = jsonObject.getString("result");
				jsonObject.getString("resultMsg");
				// The result is compared as the string "1"; for any other value, or on a
				// JSONException, the freshly constructed CustomerService is still used below.
				if ("1".equals(result)) {
					Gson gson = new Gson();
					customerService = gson.fromJson(jsonObject.getString("data"), new TypeToken<CustomerService>() {
					}.getType());
				}
			} catch (JSONException e) {
				e.printStackTrace();
			} finally {
				// customerService starts non-null, so the toast branch is reached only when Gson
				// yields null for the data field.
				if (customerService != null) {
					final String url = customerService.getCustomerservice_img();
					final String wechat = customerService.getCustomerservice_wechat();
					// The next activity starts only after the blur completes, with no transition
					// animation, and carries the image URL and WeChat id as extras.
					BlurBehind.getInstance().execute(SearchAdver.this, new OnBlurCompleteListener() {
						@Override
						public void onBlurComplete() {
							Intent i = new Intent(SearchAdver.this, RelationCustomerServiceActivity.class);
							i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							i.putExtra("url", url);
							i.putExtra("wechat", wechat);
							startActivity(i);
						}
					});
				} else {
					Toast.makeText(SearchAdver.this, "无法获取客服信息！", Toast.LENGTH_SHORT).show();
				}
			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_adver);
		initview();
		adver_put_address_province = findViewById(R.id.adver_put_address_province);
		adver_put_address_city = findViewById(R.id.adver_put_address_city);
		adver_put_start_time = findViewById(R.id.adver_put_start_time);
		adver_put_end_time = findViewById(R.id.adver_put_end_time);
		// 设置默认投放时间
		Date now = new Date();
		// This yyyy/MM/dd formatter and the moment captured in now are shared by both picker
		// callbacks; both date fields start showing today.
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		adver_put_start_time.setText("" + sdf.format(now));
		((LinearLayout) findViewById(R.id.adver_put_start_time_item)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TimePickerView pvTime = new TimePickerBuilder(SearchAdver.this, new OnTimeSelectListener() {
					@Override
					public void onTimeSelect(Date date, View v) {
						// Picks earlier than the moment captured in onCreate are ignored without
						// any feedback.
						if (date.getTime() < now.getTime()) {
							return;
						} else {
							//若结束时间小于起始时间则将结束时间修改为起始时间
							Date endTime = now;
							// If the end field cannot be parsed, the fallback of now stays in
							// place as the comparison point.
							try {
								endTime = sdf.parse(adver_put_end_time.getText().toString());
							} catch (Exception e) {

							}
							// Example: with the end showing three days ahead, picking a start five
							// days ahead also moves the end to that day, so the start never passes
							// the end.
							if (date.getTime() > endTime.getTime()) {
								adver_put_end_time.setText(sdf.format(date));
							}
							String s = sdf.format(date);
							adver_put_start_time.setText(s);
						}
					}
				}).build();
				// If this parse throws, the picker still opens, just without a preset date.
				try {
					Date date = sdf.parse(now.toString());
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(date);
					pvTime.setDate(calendar);
				} catch (Exception e) {
					e.printStackTrace();
				}
				pvTime.show();
			}
		});
		adver_put_end_time.setText("" + sdf.format(now));
		((LinearLayout) findViewById(R.id.adver_put_end_time_item)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TimePickerView pvTime = new TimePickerBuilder(SearchAdver.this, new OnTimeSelectListener() {
					@Override
					public void onTimeSelect(Date date, View v) {
						if (date.getTime() < now.getTime()) {
							return;
						} else {
							Date startTime = now;
							// If the start field cannot be parsed, now remains the lower bound.
							try {
								startTime = sdf.parse(adver_put_start_time.getText().toString());
							} catch (Exception e) {

							}
							// An end before the start is rejected with a toast, and the end field
							// keeps its previous value.
							if (date.getTime() < startTime.getTime()) {
								Toast.makeText(SearchAdver.this, "请选择合理的起始日期", Toast.LENGTH_SHORT).show();
								return;
							}
							String s = sdf.format(date);
							adver_put_end_time.setText(s);
						}
					}
				})
						.build();
				try {
					Date date = sdf.parse(now.toString());
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(date);
					pvTime.setDate(calendar);
				} catch (Exception e) {
					e.printStackTrace();
				}
				pvTime.show();
			}
		});
		// Both requests start after setContentView because the ad-type handler looks up the
		// RecyclerView; their replies may arrive in either order.
		sendRequestWithOkHttpForArea();
		sendRequestWithOkHttpForAdverType();
		// 是否需要发票
		final RadioGroup rg = findViewById(R.id.is_need_invoice);
		Button rbt1 = findViewById(R.id.not_need_invoice);
		Button rbt2 = findViewById(R.id.need_invoice);
		// Defaults to no invoice; the tags store a Boolean per button, false for not needed and
		// true for needed.
		rg.check(rbt1.getId());
		rbt1.setText("不需要");
		rbt2.setText("需要");
		rbt1.setTag(false);
		rbt2.setTag(true);
		// 搜索广告列表
		((Button) findViewById(R.id.search_adver_list)).setOnClickListener(new View.OnClickListener() {
			// 搜索
			@Override
			public void onClick(View view) {
				// 地点条件
				String province = adver_put_address_province.getText().toString();
				String city = adver_put_address_city.getText().toString();
				// A province is required; the "全国" entry is sent as an empty province, and its
				// city is already the empty string from the picker data.
				if (province == null || "".equals(province)) {
					Toast.makeText(SearchAdver.this, "请选择省份！", Toast.LENGTH_SHORT).show();
					return;
				} else {
					if (city == null || "".equals(city)) {
						city = "";
					}
					if ("全国".equals(province)) {
						province = "";
					}
				}
				// Both texts are parsed again here, so a bad format or an end before the start
				// still blocks the search with a toast.
				String starTime = adver_put_start_time.getText().toString();
				String endTime = adver_put_end_time.getText().toString();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
				if (starTime == null || "".equals(starTime)) {
					Toast.makeText(SearchAdver.this, "请投放的开始时间！", Toast.LENGTH_SHORT).show();
					return;
				} else {
					if (endTime == null || "".equals(endTime)) {
						Toast.makeText(SearchAdver.this, "请选择投放的结束时间！", Toast.LENGTH_SHORT).show();
						return;
					}
					try {
						Date date1 = sdf.parse(starTime);
						Date date2 = sdf.parse(endTime);
						if (date2.getTime() < date1.getTime()) {
							Toast.makeText(SearchAdver.this, "请选择合理的时间！", Toast.LENGTH_SHORT).show();
							return;
						}
					} catch (Exception e) {
						Toast.makeText(SearchAdver.this, "时间格式有误，请重新选择！", Toast.LENGTH_SHORT).show();
						return;
					}

				}
				RadioButton rb = findViewById(rg.getCheckedRadioButtonId());
				String type_id = "";
				// 广告类型列表可能尚未加载成功
				if (adverTypeAdapter != null) {
					// Builds a comma-separated id string in the order the map yields entries:
					// checked types with ids 3 and 7 give "3,7", and no checks give an empty
					// string.
					for (Map.Entry<Integer, AdvertisementType> entry : adverTypeAdapter.getCheckBoxList().entrySet()) {
						AdvertisementType advertisementType = entry.getValue();
						if (advertisementType.isChecked()) {
							if ("".equals(type_id)) {
								type_id = type_id + advertisementType.getType_id();
							} else {
								type_id = type_id + "," + advertisementType.getType_id();
							}
						}
					}
				}
				// All five filters travel as String extras under these keys.
				Intent intent = new Intent(SearchAdver.this, AdverSearchedActivity.class);
				intent.putExtra("province", province);
				intent.putExtra("city", city);
				intent.putExtra("starTime", starTime);
				intent.putExtra("endTime", endTime);
				intent.putExtra("typeIdArray", type_id);
				startActivity(intent);
			}
		});
		((LinearLayout) findViewById(R.id.adver_put_address)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// options1 is empty until handler2 runs, so the picker opens only after the area
				// reply has been handled.
				if (options1 != null && options1.size() > 0) {
					OptionsPickerView pvOptions = new OptionsPickerBuilder(SearchAdver.this, new OnOptionsSelectListener() {
						@Override
						public void onOptionsSelect(int options1X, int option2X, int options3, View v) {
							// The picker's indices address both lists in parallel: first-column
							// index i picks options1[i], and its city comes from options2[i].
							adver_put_address_province.setText(options1.get(options1X));
							adver_put_address_city.setText(options2.get(options1X).get(option2X));
						}
					})
							.build();
					pvOptions.setPicker(options1, options2);
					// Preselects the first entry, "全国", with its single blank city.
					pvOptions.setSelectOptions(0, 0);
					pvOptions.show();
				} else {
					Toast.makeText(SearchAdver.this, "没有可以选择的地址！", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * Same thread-plus-handler pattern as the customer-service request; the raw reply goes to
	 * handler2.
	 */
	private void sendRequestWithOkHttpForArea() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					OkHttpClient client = new OkHttpClient();
					Request request = new Request.Builder().url("http://api.adplatform.example/app/getInUseArea.do").build();
					Response response = client.newCall(request).execute();
					String responseData = response.body().string();
					Message message = new Message();
					message.obj = responseData;
					handler2.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(SearchAdver.this, "数据异常，请稍后重试！", Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
		}).start();
	}

	@SuppressLint("HandlerLeak")
	private android.os.Handler handler2 = new android.os.Handler() {
		@Override
		public void handleMessage(Message msg) {
			String str = (String) msg.obj;
			List<ProvinceEntity> list = new ArrayList<>();
			try {
				JSONObject jsonObject = new JSONObject(str);
				// A missing or non-numeric result throws JSONException, which leaves list empty.
				int result = jsonObject.getInt("result");
				String resultMsg = jsonObject.getString("resultMsg");
				if (result == 1) {
					Gson gson = new Gson();
					list = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<ProvinceEntity>>() {
					}.getType());
				} else {
					Toast.makeText(SearchAdver.this, resultMsg, Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			} finally {
				// Runs even when parsing fails, so "全国" is always added first, paired with a
				// one-element list holding an empty city to keep both columns aligned; entries are
				// appended without clearing.
				options1.add("全国");
				ArrayList<String> arrayList1 = new ArrayList<>();
				arrayList1.add("");
				options2.add(arrayList1);
				if (list != null && list.size() > 0) {
					for (int i = 0; i < list.size(); i++) {
						ArrayList<String> arrayList = new ArrayList<>();
						// Example: a province with cities A and B appends its name to options1 and
						// the list [A, B] at the same index of options2.
						for (int j = 0; j < list.get(i).getCityList().size(); j++) {
							arrayList.add(list.get(i).getCityList().get(j).getCity());
						}
						options2.add(arrayList);
						options1.add(list.get(i).getProvince());
					}
				}
			}
		}
	};

	/**
	 * Fetches the ad-type list off the main thread and hands the raw reply to handler.
	 */
	private void sendRequestWithOkHttpForAdverType() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					OkHttpClient client = new OkHttpClient();
					Request request = new Request.Builder().url("http://api.adplatform.example/app/getPublicMovieAdTypeList" + ".do").build();
					Response response = client.newCall(request).execute();
					String responseData = response.body().string();
					Message message = new Message();
					message.obj = responseData;
					handler.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(SearchAdver.this, "数据异常，请稍后重试！", Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
		}).start();
	}

	@SuppressLint("HandlerLeak")
	private android.os.Handler handler = new android.os.Handler() {
		@Override
		public void handleMessage(Message msg) {
			String str = (String) msg.obj;
			List<AdvertisementType> list = new ArrayList<>();
			try {
				JSONObject jsonObject = new JSONObject(str);
				// As with the area reply, a missing or non-numeric result throws, and the finally
				// block then sees an empty list.
				int result = jsonObject.getInt("result");
				String resultMsg = jsonObject.getString("resultMsg");
				if (result == 1) {
					Gson gson = new Gson();
					list = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<AdvertisementType>>() {
					}.getType());
				} else {
					Toast.makeText(SearchAdver.this, resultMsg, Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			} finally {
				// The grid and adapter are set up only for a non-empty list, so after a failure
				// adverTypeAdapter stays null and searches send no type ids.
				if (list != null && list.size() > 0) {
					RecyclerView recyclerView = findViewById(R.id.adver_type_list);
					// Lays the ad types out in two vertically scrolling staggered columns.
					recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
					adverTypeAdapter = new AdverTypeAdapter(list);
					recyclerView.setAdapter(adverTypeAdapter);
				}
			}
		}
	};

}
