/*
 * Shows search results grouped by cinema, each row holding a chat button and a nested list of
 * advertisement types with its own adapter. On bind, the row's nested adapter, its entity (with
 * the nested adapter's map attached) and its holder are recorded in maps keyed by adapter
 * position, which the hosting screen can read back. The select-all and clear-all methods forward
 * to every nested adapter recorded so far, so rows never bound are not reached.
 */
package com.raldaren.v2.resources.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.chat.util.ChatUtil;
import com.raldaren.v2.resources.AdverSearchedActivity;
import com.raldaren.v2.resources.entity.Advertisement;
import com.raldaren.v2.resources.entity.CinemaAdverEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CinemaAdverTypeAdapter extends RecyclerView.Adapter<CinemaAdverTypeAdapter.ViewHolder> {

	private List<CinemaAdverEntity> resourceList;
	private AdverSearchedActivity context;
	private ViewGroup content;
	/**
	 * Keyed by adapter position. An entry is written only when that row is bound with a non-empty
	 * list, and it is overwritten when the position is bound again.
	 */
	private Map<Integer, AdverTypeSearchedByCinemaAdapter> adapterMap=new HashMap<Integer, AdverTypeSearchedByCinemaAdapter>();
	private Map<Integer, CinemaAdverEntity> mapList=new HashMap<Integer, CinemaAdverEntity>();
	private Map<Integer, ViewHolder> holderMap = new HashMap<Integer, CinemaAdverTypeAdapter.ViewHolder>();
	public CinemaAdverTypeAdapter(List<CinemaAdverEntity> resourceList, AdverSearchedActivity context) {
		super();
		this.resourceList = resourceList;
		this.context = context;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cinema_adver_type, parent, false);
		final ViewHolder holder = new ViewHolder(view);
		// Attached once per holder. The position is read at click time, so the listener follows
		// the row the holder currently shows rather than the one it was created for.
		holder.cinema_telephone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int position = holder.getAdapterPosition();
				final CinemaAdverEntity resource = resourceList.get(position);
				if(resource.getMoviemangerId()>0){
					String id= ChatUtil.getTargetUsername(resource.getMoviemangerId(),1);
					String name=resource.getFilmname();
					String avater=null;

					String userInfo = ChatUtil.getInstance().addUserForMap(id,name,avater,1);
					ChatUtil.getInstance().startChat(context,id,userInfo);

				}else {
					Toast.makeText(context,"数据异常，请稍后重试",Toast.LENGTH_SHORT).show();
				}
			}
		});
		// Kept so that bind can build layout managers from the parent's context. RecyclerView
		// creates a holder before binding it, so this is set by the time bind runs.
		content = parent;
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		final CinemaAdverEntity resource = resourceList.get(position);
		holder.cinema_name_item_searched.setText(resource.getFilmname());
		// The telephone number is stored only as the view's tag, because a click on this view
		// opens chat instead.
		holder.cinema_telephone.setTag(resource.getTelephone());
		List<Advertisement> advertisements = resource.getAdverList();
		if(advertisements != null && advertisements.size()>0) {
			LinearLayoutManager layoutManager = new LinearLayoutManager(content.getContext());
			holder.recyclerView.setLayoutManager(layoutManager);
			AdverTypeSearchedByCinemaAdapter mAdapter= new AdverTypeSearchedByCinemaAdapter(advertisements);
			holder.recyclerView.setAdapter(mAdapter);
			// The entity takes the map returned by the new nested adapter, and both are recorded
			// under this position for later reads.
			resource.setMap(mAdapter.getMap());
			mapList.put(position, resource);
			adapterMap.put(position, mAdapter);
		}
		// Every bound holder is recorded, including rows without advertisements.
		holderMap.put(position, holder);
	}

	@Override
	public int getItemCount() {
		return resourceList.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder{
		View resourceView;
		TextView cinema_name_item_searched;
		TextView cinema_telephone;
		RecyclerView recyclerView;
		public ViewHolder(View resourceView) {
			super(resourceView);
			this.resourceView = resourceView;
			cinema_name_item_searched = (TextView) resourceView.findViewById(R.id.cinema_name_item_searched);
			cinema_telephone = (TextView) resourceView.findViewById(R.id.cinema_telephone);
			recyclerView = (RecyclerView) resourceView.findViewById(R.id.cinema_adver_type_list);
		}

	}
	/**
	 * Forwards select-all to each recorded nested adapter. Map iteration order is unspecified,
	 * which is harmless because each adapter acts only on its own row.
	 */
	public void checkedToal() {
		for(Map.Entry<Integer, AdverTypeSearchedByCinemaAdapter> entry :adapterMap.entrySet()) {
			entry.getValue().checkedToal();
		}
	}
	public void cancelCheckedToal() {
		for(Map.Entry<Integer, AdverTypeSearchedByCinemaAdapter> entry :adapterMap.entrySet()) {
			entry.getValue().cancelCheckedToal();
		}
	}
	public Map<Integer, CinemaAdverEntity> getMapList() {
		return mapList;
	}
	public void setMapList(Map<Integer, CinemaAdverEntity> mapList) {
		this.mapList = mapList;
	}
	public Map<Integer, ViewHolder> getHolderMap() {
		return holderMap;
	}
	public void setHolderMap(Map<Integer, ViewHolder> holderMap) {
		this.holderMap = holderMap;
	}
}
