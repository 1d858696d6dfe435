/*
 * Builds a list only from intent extras, with no request: the type name becomes the title, and the
 * Serializable advertisement list feeds AdverTypeCinemaListAdapter.
 */
package com.raldaren.v2.resources;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.v2.resources.adapter.AdverTypeCinemaListAdapter;
import com.raldaren.v2.resources.entity.Advertisement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every cinema offering one advertisement type ("adver_type", with its advertisements in
 * "list"); a row opens that cinema's advertisements.
 */
public class AdverTypeCinemaList extends NavBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adver_type_cinema_list);
        String adverType = getIntent().getStringExtra("adver_type");
        setTitle(adverType == null ? "" : adverType);
        setLeftIcon(R.drawable.resource_back);
        // Unchecked cast of the Serializable extra. A missing list becomes an empty one so the
        // adapter never receives null.
        List<Advertisement> list = (List<Advertisement>) getIntent().getSerializableExtra("list");
        RecyclerView recyclerView = findViewById(R.id.adver_type_cinema_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AdverTypeCinemaListAdapter(list == null ? new ArrayList<Advertisement>() : list));
    }
}
