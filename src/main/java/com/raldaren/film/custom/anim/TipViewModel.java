package com.raldaren.film.custom.anim;

/**
 * Named by TaskDetailCinemaActivity's unused field only; it has no members.
 */
public class TipViewModel {
}
