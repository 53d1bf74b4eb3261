// Stand-in for Play services maps, which can't run here.
package com.google.android.gms.maps;

public class SupportMapFragment extends android.support.v4.app.Fragment {
    private final GoogleMap mMap = new GoogleMap();

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(mMap);
    }
}
