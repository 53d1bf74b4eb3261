// Stand-in: pre-AndroidX play-services-maps isn't served; Play services can't run here.
package com.google.android.gms.maps;

public final class CameraUpdate {
    final com.google.android.gms.maps.model.LatLng mTarget;

    CameraUpdate(com.google.android.gms.maps.model.LatLng target) {
        mTarget = target;
    }
}
