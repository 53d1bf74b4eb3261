// Stand-in for Play services maps, which can't run here.
package com.google.android.gms.maps;

public final class CameraUpdate {
    final com.google.android.gms.maps.model.LatLng mTarget;

    CameraUpdate(com.google.android.gms.maps.model.LatLng target) {
        mTarget = target;
    }
}
