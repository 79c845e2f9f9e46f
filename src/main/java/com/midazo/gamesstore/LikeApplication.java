package com.midazo.gamesstore;

import com.fenvivel.patchtinker.tinker.TinkerApplication;

/**
 * An Application that runs the ApplicationLike its subclass names, the same way PatchApplication
 * does but without a patch check of its own.
 */
public abstract class LikeApplication extends TinkerApplication {
}
