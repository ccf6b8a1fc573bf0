package com.nornera.android.adclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.nornera.android.adclick.LocationRequestProto.LocationRequest;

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
}
