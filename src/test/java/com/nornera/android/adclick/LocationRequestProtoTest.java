package com.nornera.android.adclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.nornera.android.adclick.LocationRequestProto.LocationRequest;
import com.nornera.android.private_.SdkConfigProto;

import org.junit.Test;

public class LocationRequestProtoTest
{
    @Test
    public void locationRequestWithItsSubMessagesDecodesBackWhole() throws Exception
    {
        LocationRequest request = LocationRequest.newBuilder()
                .setUserData(UserDataProto.UserData.newBuilder().setAppId("app").setSdkCode(20207)
                        .setIdType(UserIdTypeProto.UserIdType.ANDROID_AID).build())
                .addApMeasure(ApMeasureProto.ApMeasure.newBuilder().setBssid("00:11:22:33:44:55").setLevel(-60).setFrequency(2412).build())
                .addApMeasure(ApMeasureProto.ApMeasure.newBuilder().setBssid("66:77:88:99:aa:bb").setLevel(-75).build())
                .setMagnetometer(VectorProto.Vector.newBuilder().setX(1.5).setY(-2).setZ(40).build())
                .mergeLocalUserPosition(LocationPointProto.LocationPoint.newBuilder().setX(3.5f).setY(7f).setFloor(2)
                        .setPrecision(1.25).setFloorPrecision(0.9).build())
                .mergeGlobalDeadreckoningPosition(LocationPointProto.LocationPoint.newBuilder().setFloor(-1).build())
                .setLocationPermission(LocationRequestProto.LocationPermission.FINE)
                .setTimestamp(1234567890123L)
                .build();

        byte[] bytes = request.toByteArray();
        LocationRequest decoded = LocationRequest.PARSER.parseFrom(bytes);

        assertEquals(ByteString.copyFromUtf8("app"), decoded.getUserData().getAppId());
        assertEquals(20207, decoded.getUserData().getSdkCode());
        assertTrue(decoded.getUserData().hasIdType());
        assertEquals(2, decoded.getApMeasureList().size());
        assertEquals(request.getApMeasureList(), decoded.getApMeasureList());
        assertEquals("66:77:88:99:aa:bb", decoded.getApMeasureList().get(1).getBssid());
        assertEquals(-75, decoded.getApMeasureList().get(1).getLevel());
        assertEquals(request.getMagnetometer(), decoded.getMagnetometer());
        assertEquals(request.getLocalUserPosition(), decoded.getLocalUserPosition());
        assertEquals(0.9, decoded.getLocalUserPosition().getFloorPrecision(), 0);
        assertEquals(-1, decoded.getGlobalDeadreckoningPosition().getFloor());
        assertEquals(LocationRequestProto.LocationPermission.FINE, decoded.getLocationPermission());
        assertEquals(1234567890123L, decoded.getTimestamp());
        assertEquals(ByteString.copyFrom(bytes), decoded.toByteString());
    }

    @Test
    public void aParsedLocationResultPrintsAndComparesByItsFields() throws Exception
    {
        LocationResultProto.LocationResult result = LocationResultProto.LocationResult.newBuilder().setRetailId("r1")
                .setLocationPoint(LocationPointProto.LocationPoint.newBuilder().setX(3.5f).setFloor(2).build())
                .setLatitude(38.7).setLocality("Lisboa").build();
        LocationResultProto.LocationResult decoded = LocationResultProto.LocationResult.PARSER.parseFrom(result.toByteArray());

        assertEquals(result, decoded);
        assertEquals(result.hashCode(), decoded.hashCode());
        assertTrue(decoded.toString(), decoded.toString().contains("locality: \"Lisboa\""));
    }

    @Test
    public void aParsedUserTrackingKeepsItsRepeatedFields() throws Exception
    {
        UserTrackingMessages.UserTracking tracking = UserTrackingMessages.UserTracking.newBuilder()
                .addEvent(LocationEventMessages.LocationEventProto.newBuilder().build())
                .addEvent(LocationEventMessages.LocationEventProto.newBuilder().build())
                .addAccessPoints(AccessPointProto.AccessPoint.newBuilder().setBssid("00:11:22:33:44:55").build())
                .build();
        UserTrackingMessages.UserTracking decoded = UserTrackingMessages.UserTracking.PARSER.parseFrom(tracking.toByteArray());

        assertEquals(2, decoded.getEventCount());
        assertEquals("00:11:22:33:44:55", decoded.getAccessPoints(0).getBssid());
        assertEquals(tracking, decoded);
    }

    @Test
    public void aParsedSdkConfigPrintsAndComparesByItsFields() throws Exception
    {
        SdkConfigProto.SDKConfig config = SdkConfigProto.SDKConfig.newBuilder().setSelfUpdateTime(3600000)
                .mergeScanConfig(SdkConfigProto.ScanConfig.newBuilder().setFineLocationScanInterval(2000).build()).build();
        SdkConfigProto.SDKConfig decoded = SdkConfigProto.SDKConfig.parseFrom(config.toByteArray());

        assertEquals(config, decoded);
        assertTrue(decoded.toString(), decoded.toString().contains("fine_location_scan_interval: 2000"));
    }
}
