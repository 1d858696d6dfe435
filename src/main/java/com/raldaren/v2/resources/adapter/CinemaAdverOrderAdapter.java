/*
 * Lists the per-cinema parts of one advertising order. Each row shows the cinema, a computed
 * total, either a status text or a certificate button, a chat button, a cancel button and a nested
 * list of its line items. The order id, the cancel flag and the hosting detail activity come from
 * the constructor and are shared by every row. Confirming the cancel dialog sends a form POST on a
 * new thread through one of two private request methods. Both hand the response body to the shared
 * handler, which toasts the server message and closes the activity when the result is "1".
 */
package com.raldaren.v2.resources.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.chat.util.ChatUtil;
import com.raldaren.v2.resources.AdverOrderCertificateDetailActivity;
import com.raldaren.v2.resources.AdverOrderDetailActivity;
import com.raldaren.v2.resources.entity.Advertisement;
import com.raldaren.v2.resources.entity.CinemaAdverOrderEntity;
import com.raldaren.v2.resources.entity.CustomerService;
import com.raldaren.v2.resources.util.Vars;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class CinemaAdverOrderAdapter extends RecyclerView.Adapter<CinemaAdverOrderAdapter.ViewHolder> {

	private List<CinemaAdverOrderEntity> resourceList;
	/**
	 * This activity is used for dialogs, toasts and starting screens, and it is finished after a
	 * successful request.
	 */
	private AdverOrderDetailActivity context;
	/**
	 * On each bind that has line items, a new nested adapter replaces this one, so only the latest
	 * one is kept here.
	 */
	private CinemaAdverOderDataAdapter adapter;
	/**
	 * This is the id of the whole order, and every row sends this same id rather than a per-row
	 * id.
	 */
	private int orderId;
	/**
	 * When true, rows show the cancel button unless their own status hides it.
	 */
	private boolean cancelOrderFlag;
	private int filmmakersId;

	public CinemaAdverOrderAdapter(List<CinemaAdverOrderEntity> resourceList, AdverOrderDetailActivity context,
								   int orderId, boolean cancelOrderFlag, int filmmakersId) {
		super();
		this.resourceList = resourceList;
		this.context = context;
		this.orderId = orderId;
		this.cancelOrderFlag = cancelOrderFlag;
		this.filmmakersId = filmmakersId;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cinema_adver_order, parent, false);
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		final CinemaAdverOrderEntity resource = resourceList.get(position);
		holder.cinema_name_order_detail_textView.setText(resource.getCinema());
		holder.cinema_address_order_detail_item.setText(resource.getCinemaAddress());
		List<Advertisement> advertisementList = resource.getMovieAdver();
		// The total is the sum of count times unit price over the line items. For example, 2 ×
		// 150.0 plus 1 × 80.5 gives 380.5, shown as "380.50" in the default locale's number
		// format. A null list leaves the total at 0.00.
		double price = 0.0;
		if(advertisementList != null) {
			for(Advertisement adver : advertisementList) {
				price += (adver.getCount()*adver.getPrice());
			}
		}
		holder.cinema_adver_order_price_textView.setText(String.format("%.2f", price));

		// Visibility is set in both branches, so a recycled holder never keeps the previous row's
		// button state.
		if(cancelOrderFlag) {
			holder.delete_adver_ordere_button_item.setVisibility(View.VISIBLE);
		}else {
			holder.delete_adver_ordere_button_item.setVisibility(View.GONE);
		}

		// Status 4 hides the cancel button even when cancelling is allowed. This check must come
		// after the flag check so that it overrides it.
		if(resource.getMovieOrderStatus()==4) {
			holder.delete_adver_ordere_button_item.setVisibility(View.GONE);
		}
		// Statuses above 2, other than 99, show the certificate button in place of the status
		// text. For example, 3 shows the button, while 2 or 99 show the text looked up from Vars.
		if(resource.getMovieOrderStatus()>2 && resource.getMovieOrderStatus() != 99) {
			holder.cinema_adver_order_status.setVisibility(View.GONE);
			holder.check_adver_certaficate_button.setVisibility(View.VISIBLE);
		}else {
			holder.cinema_adver_order_status.setVisibility(View.VISIBLE);
			holder.check_adver_certaficate_button.setVisibility(View.GONE);
			holder.cinema_adver_order_status.setText(Vars.getCinemaOrderStatus(resource.getMovieOrderStatus()));
		}


		// Listeners are reattached on every bind and capture this row's entity, so a click acts on
		// the data last bound to the holder.
		holder.huanxin_relation_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Chat needs a positive id. The target username is derived from it, and the cinema
				// name is registered with no avatar before the chat opens.
				if(resource.getMovieId()>0){
					String id=ChatUtil.getTargetUsername(resource.getMovieId(),1);
					String name=resource.getCinema();
					String avater=null;

					String userInfo = ChatUtil.getInstance().addUserForMap(id,name,avater,1);
					ChatUtil.getInstance().startChat(context,id,userInfo);

				}else {
					Toast.makeText(context,"数据异常，请稍后重试",Toast.LENGTH_SHORT).show();
				}

			}
		});
		holder.check_adver_certaficate_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the shared order id, this row's manager id and the cinema details to the
				// certificate screen.
				Intent intent = new Intent(context, AdverOrderCertificateDetailActivity.class);
				intent.putExtra("orderId", orderId);
				intent.putExtra("moviemangerId", resource.getMovieId());
				intent.putExtra("cinemaName", resource.getCinema());
				intent.putExtra("cinemaAddress", resource.getCinemaAddress());
				intent.putExtra("orderTime", resource.getOrdertime());
				context.startActivity(intent);
			}
		});
		holder.delete_adver_ordere_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog
						.Builder(context)
						.setTitle("确认取消该订单吗？")
						.setIcon(android.R.drawable.ic_dialog_info)
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
														int which) {
										// Status 0 sends the cancel-payment request, and any other
										// status sends the other request. Both send the shared
										// order id.
										if(resource.getStatus()==0) {
											canclePay(orderId);
										}else {
											delelteOrder(orderId);
										}
									}
								})
						.setNegativeButton("返回",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
														int which) {
									}
								}).show();
			}
		});
		// The nested list is only set when there are line items; a row without them has its
		// nested adapter cleared, so a recycled holder keeps none of the previous row's.
		if(advertisementList != null && advertisementList.size()>0) {
			LinearLayoutManager layoutManager = new LinearLayoutManager(context);
			holder.recyclerView.setLayoutManager(layoutManager);
			adapter = new CinemaAdverOderDataAdapter(advertisementList);
			holder.recyclerView.setAdapter(adapter);
		} else {
			holder.recyclerView.setAdapter(null);
		}

	}

	@Override
	public int getItemCount() {
		return resourceList.size();
	}

	/**
	 * Builds the request on the calling thread, then runs it synchronously on a new background
	 * thread. The body string goes to the shared handler. Any exception, including a failed body
	 * read, leads to a toast posted to the main looper.
	 */
	private void delelteOrder(int orderId) {
		RequestBody requestBody = new FormBody.Builder()
				.add("orderId", String.valueOf(orderId))
				.build();
		Request request = new Request.Builder()
				.url("https://api.film-ads.example/app/getOrderDetail.do")
				.post(requestBody)
				.build();

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					OkHttpClient okHttpClient = new OkHttpClient();
					okhttp3.Response response = okHttpClient.newCall(request).execute();// 发送请求
					String result = response.body().string();
					Message msg = new Message();
					msg.obj = result;
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
					new Handler(Looper.getMainLooper()).post(new Runnable() {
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
	 * This handler uses the looper of the thread that constructs the adapter, so the adapter must
	 * be constructed on the main thread for the toasts and the finish to run there. It expects
	 * JSON with string fields result and resultMsg. A "1" result finishes the activity, any other
	 * value only toasts, and malformed or incomplete JSON is only logged.
	 */
	private Handler handler=new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String result = (String)msg.obj;
			CustomerService create = new CustomerService();
			try {
				JSONObject map = new JSONObject(result);
				String resultString = (map.getString("result").toString());
				String resultMsg = (map.getString("resultMsg").toString());
				if("1".equals(resultString)) {
					Toast.makeText(context, resultMsg, Toast.LENGTH_SHORT).show();
					context.finish();
				}else {
					Toast.makeText(context, resultMsg, Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		};
	};



	/**
	 * Follows the same flow as the other request method but posts to the cancel-payment endpoint.
	 * Its reply reaches the same handler, so both requests are judged by the same result field.
	 */
	private void canclePay(int orderId) {
		RequestBody requestBody = new FormBody.Builder()
				.add("orderId", String.valueOf(orderId))
				.build();
		Request request = new Request.Builder()
				.url("https://api.film-ads.example/app/cancelPayOrder.do")
				.post(requestBody)
				.build();

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					OkHttpClient okHttpClient = new OkHttpClient();
					okhttp3.Response response = okHttpClient.newCall(request).execute();// 发送请求
					String result = response.body().string();
					Message msg = new Message();
					msg.obj = result;
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
					new Handler(Looper.getMainLooper()).post(new Runnable() {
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
	 * Holds views looked up once per inflated row. The cancel click goes to the inner button,
	 * while visibility is toggled on the layout that encloses it.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder{
		View resourceView;
        TextView cinema_name_order_detail_textView;
        TextView cinema_address_order_detail_item;
        RecyclerView recyclerView;
        TextView cinema_adver_order_price_textView;
        Button delete_adver_ordere_button;
        Button check_adver_certaficate_button;
        TextView cinema_adver_order_status;
		TextView huanxin_relation_button;
        RelativeLayout delete_adver_ordere_button_item;
		public ViewHolder(View resourceView) {
			super(resourceView);
			this.resourceView = resourceView;
			cinema_name_order_detail_textView = (TextView) resourceView.findViewById(R.id.cinema_name_order_detail_textView);
			cinema_address_order_detail_item = (TextView) resourceView.findViewById(R.id.cinema_address_order_detail_item);
			cinema_adver_order_price_textView = (TextView) resourceView.findViewById(R.id.cinema_adver_order_price_textView);
			delete_adver_ordere_button = (Button) resourceView.findViewById(R.id.delete_adver_ordere_button);
			check_adver_certaficate_button = (Button) resourceView.findViewById(R.id.check_adver_certaficate_button);
			cinema_adver_order_status = (TextView) resourceView.findViewById(R.id.cinema_adver_order_status);
			delete_adver_ordere_button_item = (RelativeLayout) resourceView.findViewById(R.id.delete_adver_ordere_button_item);
			huanxin_relation_button = (TextView) resourceView.findViewById(R.id.huanxin_relation_button);
			recyclerView = (RecyclerView) resourceView.findViewById(R.id.cinema_order_adver_list_item);
		}

	}

}
