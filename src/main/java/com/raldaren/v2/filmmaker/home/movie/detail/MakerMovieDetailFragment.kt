/*
 * Fills the film maker's detail page from a MovieDetailEntity. setShowing must run before
 * setMovie, because setMovie reads the flag to choose between today's screening count and the
 * release information.
 */
package com.raldaren.v2.filmmaker.home.movie.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.repository.dao.entity.MovieDetailEntity

/**
 * A movie as the film maker sees it: poster, credits, box office, arrangement figures and the
 * synopsis. A showing movie shows today's arrangement, an upcoming one its release information.
 */
class MakerMovieDetailFragment : BaseFragment<MakerMovieDetailContract.MakerMovieDetailPresent>(), MakerMovieDetailContract.MakerMovieDetailView {
    @BindView(R.id.movie_thumb)
    lateinit var movieThumb: ImageView
    @BindView(R.id.movie_image)
    lateinit var movieImage: ImageView
    @BindView(R.id.movie_name)
    lateinit var movieName: TextView
    @BindView(R.id.show_time)
    lateinit var showTime: TextView
    @BindView(R.id.director)
    lateinit var director: TextView
    @BindView(R.id.actor)
    lateinit var actor: TextView
    @BindView(R.id.first_day__box)
    lateinit var firstDayBox: TextView
    @BindView(R.id.today_arrange)
    lateinit var todayArrange: TextView
    @BindView(R.id.arrange_ration_desc)
    lateinit var arrangeRation: TextView
    @BindView(R.id.desc)
    lateinit var desc: TextView
    @BindView(R.id.day_desc)
    lateinit var dayDesc: TextView
    @BindView(R.id.top_layout)
    lateinit var constraintLayout: ConstraintLayout
    /**
     * This stays false until setShowing runs, so a movie set first is shown as upcoming.
     */
    private var isShowing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_maker_movie_detail, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun setShowing(isShowing: Boolean) {
        this.isShowing = isShowing
    }

    override fun setMovie(movie: MovieDetailEntity) {
        movieName.text = movie.getTitle()
        // Null fields print as an empty value after the label rather than "null".
        showTime.text = String.format("上映时间:%s", movie.getShowtime() ?: "")
        director.text = String.format("导演:%s", movie.getDirector() ?: "")
        actor.text = String.format("主演:%s", movie.getLeadingrole() ?: "")
        firstDayBox.text = movie.boxoffice
        // All percent signs are stripped and one is appended: "12.5%" and "12.5" both show
        // "12.5%". A null value shows "暂无" (none yet).
        arrangeRation.text = movie.getNationalprecent()?.let { it.replace("%", "") + "%" } ?: "暂无"
        desc.text = movie.getMovieabstract()
        if (isShowing) {
            dayDesc.text = "今日排片"
            // The count gets the unit 场: 36 shows as "36场" under the label 今日排片 (today's
            // arrangement).
            todayArrange.text = "${movie.filmingtimes}场"
        } else {
            dayDesc.text = "上映信息"
            // An upcoming movie shows its release text as given, under 上映信息 (release information).
            todayArrange.text = movie.releaseInfo
        }
        // Both image views load the same image. context!! throws if the fragment is not attached
        // when this runs.
        Util.loadImage(context!!, movieImage, movie.getImg(), 10)
        Util.loadImageWithoutCorner(context!!, movieThumb, movie.getImg())
    }
}
