package com.nornera.android.private_;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.VisibleForTesting;

import com.nornera.android.adclick.Preconditions;

import java.util.List;

// Connection types: 1 none, 2 wifi, 3 mobile, 4 bluetooth.
// Connection states: 5 unknown, 6 connected, 7 disconnected.
@SuppressWarnings("WeakerAccess")
public class NetworkConnectionEvent
{
    @VisibleForTesting
    protected int connectionState = 5;
    @VisibleForTesting
    protected String identifier;
    @VisibleForTesting
    protected List<String> networkOperators;
    @VisibleForTesting
    protected int connectionType = 1;
    @VisibleForTesting
    protected String subtype;

    public static NetworkConnectionEvent createWithIdentifier(int state, String identifier)
    {
        NetworkConnectionEvent networkConnectionEvent = new NetworkConnectionEvent();
        networkConnectionEvent.connectionType = 2;
        networkConnectionEvent.connectionState = state;
        networkConnectionEvent.identifier = identifier;
        return networkConnectionEvent;
    }

    public static NetworkConnectionEvent createWithSubtype(int state, String subtype, List<String> profiles)
    {
        NetworkConnectionEvent networkConnectionEvent = new NetworkConnectionEvent();
        networkConnectionEvent.connectionType = 3;
        networkConnectionEvent.connectionState = state;
        networkConnectionEvent.subtype = subtype;
        networkConnectionEvent.networkOperators = profiles;
        return networkConnectionEvent;
    }

    public static NetworkConnectionEvent create(int connectionType, int connectionState)
    {
        NetworkConnectionEvent networkConnectionEvent = new NetworkConnectionEvent();
        networkConnectionEvent.connectionType = connectionType;
        networkConnectionEvent.connectionState = connectionState;
        return networkConnectionEvent;
    }

    public ConnectionProtos.ConnectionEvent buildProto()
    {
        ConnectionProtos.ConnectionEvent.Builder builder = ConnectionProtos.ConnectionEvent
                .newBuilder();

        if(!Preconditions.isEmpty(identifier))
            builder.setIdentifier(identifier);
        if(!Preconditions.isEmpty(subtype))
            builder.setSubtype(subtype);
        if(!Preconditions.isEmpty(networkOperators))
            builder.setNetworkOperators(networkOperators);

        switch(connectionType)
        {
            case 4:
                builder.setConnectionType(ConnectionProtos.ConnectionType.BLUETOOTH);
                break;

            case 3:
                builder.setConnectionType(ConnectionProtos.ConnectionType.MOBILE);
                break;

            case 2:
                builder.setConnectionType(ConnectionProtos.ConnectionType.WIFI);
                break;

            case 1:
                builder.setConnectionType(ConnectionProtos.ConnectionType.NO_CONNECTION);
                break;
        }

        switch(connectionState)
        {
            case 6:
                builder.setConnectionState(ConnectionProtos.ConnectionState.CONNECTED);
                break;

            case 7:
                builder.setConnectionState(ConnectionProtos.ConnectionState.DISCONNECTED);
                break;

            case 5:
                builder.setConnectionState(ConnectionProtos.ConnectionState.UNKNOWN);
                break;
        }

        return builder.build();
    }

    public static int getTypeFromInfo(NetworkInfo networkInfo)
    {
        int type = 1;
        if(networkInfo != null)
        {
            final int networkInfoType = networkInfo.getType();
            if(networkInfoType == ConnectivityManager.TYPE_WIFI)
                type = 2;
            else if(networkInfoType == ConnectivityManager.TYPE_MOBILE)
                type = 3;
            else if(networkInfoType == ConnectivityManager.TYPE_BLUETOOTH)
                type = 4;
        }
        return type;
    }

    public static int getStateFromInfo(NetworkInfo networkInfo)
    {
        int state = 5;
        if(networkInfo != null)
        {
            final android.net.NetworkInfo.State networkInfoState = networkInfo.getState();
            if(networkInfoState == android.net.NetworkInfo.State.CONNECTED)
                state = 6;
            else if(networkInfoState == android.net.NetworkInfo.State.DISCONNECTED)
                state = 7;
        }
        return state;
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if((o == null) || (getClass() != o.getClass()))
            return false;

        NetworkConnectionEvent that = (NetworkConnectionEvent) o;

        if((this.connectionType != that.connectionType) || (this.connectionState != that.connectionState))
            return false;
        if(!(this.identifier != null ? this.identifier.equals(that.identifier) : that.identifier == null))
            return false;
        if(!(this.networkOperators != null ? this.networkOperators.equals(that.networkOperators) : that.networkOperators == null))
            return false;
        return (this.subtype != null ? this.subtype.equals(that.subtype) : that.subtype == null);

    }

    @Override
    public int hashCode()
    {
        int result = this.connectionType;
        result = (31 * result) + this.connectionState;
        result = (31 * result) + (this.identifier != null ? this.identifier.hashCode() : 0);
        result = (31 * result) + (this.networkOperators != null ? this.networkOperators.hashCode() : 0);
        result = (31 * result) + (this.subtype != null ? this.subtype.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder("NetworkConnectionEvent{");
        builder.append("connectionType=").append(typeName()).append(", connectionState=").append(stateName());
        if(identifier != null)
            builder.append(", identifier=").append(identifier);
        if(networkOperators != null)
            builder.append(", networkOperators=").append(networkOperators);
        if(subtype != null)
            builder.append(", subtype=").append(subtype);
        builder.append('}');
        return builder.toString();
    }

    private String stateName()
    {
        if(connectionState == 5)
            return "UNKNOWN";
        else if(connectionState == 6)
            return "CONNECTED";
        return "DISCONNECTED";
    }

    private String typeName()
    {
        if(connectionType == 1)
            return "NONE";
        else if(connectionType == 2)
            return "WIFI";
        else if(connectionType == 3)
            return "MOBILE";
        return "BLUETOOTH";
    }

    public int getConnectionType()
    {
        return connectionType;
    }

    public int getConnectionState()
    {
        return connectionState;
    }
}
