package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.torrito.vlcturismo.util.GlideRequests;

import java.util.Collections;
import java.util.Set;

// The glue Glide's annotation processor writes for an app: Glide finds it by name and builds
// GlideRequests through it.
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set: no module class is left out.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Each request manager Glide builds is a GlideRequests, whose constructor takes the
        // factory's four arguments.
        return GlideRequests::new;
    }
}
