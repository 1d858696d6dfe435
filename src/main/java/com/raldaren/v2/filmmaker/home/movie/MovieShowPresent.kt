package com.raldaren.v2.filmmaker.home.movie

import com.raldaren.v2.base.BasePresent
import javax.inject.Inject

/**
 * "My screening arrangement" has an empty contract: nothing to load.
 */
class MovieShowPresent @Inject constructor() : BasePresent<MovieShowContract.MovieShowView>(), MovieShowContract.MovieShowPresent {
    /**
     * Left empty: the page shows its layout only.
     */
    override fun load() {}
}
