// Stand-in: pre-AndroidX play-services-maps isn't served; Play services can't run here.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
