package com.raldaren.film.webintenface;

/**
 * The splash advertisement call of SplashActivity: getConfigInterface's request (getadConfig.do)
 * under the name SplashActivity uses.
 */
public class adConfigInterface extends getConfigInterface {
}
