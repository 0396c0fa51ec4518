/* Stand-in for the Facebook Audience Network SDK (an ad service, not served here): see README. */
package com.facebook.ads;

public interface Ad {

    /** Builds a load request and is itself the request that loadAd takes. */
    class LoadAdConfig<L extends AdListener> {
        L listener;

        public LoadAdConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return this;
        }
    }
}
