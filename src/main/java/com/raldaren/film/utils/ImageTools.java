package com.raldaren.film.utils;

/**
 * The film screens' name for the library's image helpers (toRoundBitmap and the rest): the same
 * class under the film package.
 */
public abstract class ImageTools extends com.raldaren.emilibrary.tools.ImageTools {
}
