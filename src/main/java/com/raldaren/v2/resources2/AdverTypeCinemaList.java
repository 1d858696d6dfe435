/*
 * Builds the list from the intent alone, with no server call: the type name becomes the title and
 * the serialized advertisement list goes straight to the shared row adapter.
 */
package com.raldaren.v2.resources2;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.v2.resources2.adapter.AdvertisementTypesAdapter;
import com.raldaren.v2.resources2.entity.Advertisement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every advertisement on offer of one type ("adver_type", the advertisements in "list"); a row
 * opens the advertisement.
 */
public class AdverTypeCinemaList extends NavBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adver_type_cinema_list);
        String adverType = getIntent().getStringExtra("adver_type");
        setTitle(adverType == null ? "" : adverType);
        setLeftIcon(R.drawable.resource_back);
        // The sender must put a serializable list of Advertisement under "list". A missing extra
        // gives null, which the adapter line below turns into an empty list, so the screen simply
        // shows no rows.
        List<Advertisement> list = (List<Advertisement>) getIntent().getSerializableExtra("list");
        RecyclerView recyclerView = findViewById(R.id.adver_type_cinema_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AdvertisementTypesAdapter(list == null ? new ArrayList<Advertisement>() : list));
    }
}
