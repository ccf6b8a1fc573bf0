package com.nornera.android.adclick;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.nornera.android.adclick.AppInfoProto.AppInfo;
import com.nornera.android.adclick.AppInfoProto.AppInfoOrBuilder;
import com.nornera.android.adclick.OperatingSystemMessages.OperatingSystem;
import com.nornera.android.adclick.UserIdTypeProto.UserIdType;

import java.util.ArrayList;
import java.util.Collections;

public final class UserDataProto
{
    public static Descriptors.FileDescriptor getDescriptor()
    {
        return fileDescriptor;
    }
    
    public interface UserDataOrBuilder extends
            MessageOrBuilder
    {
    }
    
    public static final class UserData extends
            GeneratedMessage implements UserDataOrBuilder
    {
        private UserData(
                GeneratedMessage.Builder<?> builder)
        {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        
        private UserData(
                boolean noInit)
        {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }
        
        private static final UserData defaultInstance = new UserData( true );
        
        static
        {
            defaultInstance.initFields();
        }
        
        public static UserData getDefaultInstance()
        {
            return defaultInstance;
        }
        
        public UserData getDefaultInstanceForType()
        {
            return defaultInstance;
        }
        
        private final UnknownFieldSet unknownFields;
        
        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }
        
        private UserData(
                CodedInputStream input , ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try
            {
                boolean done = false;
                while ( !done )
                {
                    int tag = input.readTag();
                    switch ( tag )
                    {
                    case 0 :
                        done = true;
                        break;
                    default :
                        {
                            if ( !parseUnknownField( input , unknownFields , extensionRegistry , tag ) )
                            {
                                done = true;
                            }
                            break;
                        }
                    case 10 :
                    {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000001;
                        appId = bs;
                        break;
                    }
                    case 18 :
                    {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00008000;
                        userMac = bs;
                        break;
                    }
                    case 26 :
                    {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000002;
                        advertisingId = bs;
                        break;
                    }
                    case 32 :
                    {
                        int rawValue = input.readEnum();
                        OperatingSystem value = OperatingSystem.forNumber( rawValue );
                        if ( value == null )
                        {
                            unknownFields.mergeVarintField( 4 , rawValue );
                        }
                        else
                        {
                            bitField0_ |= 0x00000008;
                            osType = value;
                        }
                        break;
                    }
                    case 40 :
                    {
                        bitField0_ |= 0x00010000;
                        sessionId = input.readInt64();
                        break;
                    }
                    case 50 :
                    {
                        if ( ( ( mutable_bitField0_ & 0x00000020 ) != 0x00000020 ) )
                        {
                            installedApps = new ArrayList<>();
                            mutable_bitField0_ |= 0x00000020;
                        }
                        installedApps.add( input.readMessage( AppInfo.PARSER , extensionRegistry ) );
                        break;
                    }
                    case 56 :
                    {
                        int rawValue = input.readEnum();
                        UserIdType value = UserIdType.forNumber( rawValue );
                        if ( value == null )
                        {
                            unknownFields.mergeVarintField( 7 , rawValue );
                        }
                        else
                        {
                            bitField0_ |= 0x00000004;
                            idType = value;
                        }
                        break;
                    }
                    case 66 :
                    {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000020;
                        sdkVersion = bs;
                        break;
                    }
                    case 72 :
                    {
                        bitField0_ |= 0x00000040;
                        sdkCode = input.readInt32();
                        break;
                    }
                    case 82 :
                    {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000080;
                        model = bs;
                        break;
                    }
                    case 90 :
                    {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000100;
                        device = bs;
                        break;
                    }
                    case 98 :
                    {
                        ByteString bs = input.readBytes();
                        if ( ( ( mutable_bitField0_ & 0x00000400 ) != 0x00000400 ) )
                        {
                            simCountryIso = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000400;
                        }
                        simCountryIso.add( bs );
                        break;
                    }
                    case 106 :
                    {
                        ByteString bs = input.readBytes();
                        if ( ( ( mutable_bitField0_ & 0x00000800 ) != 0x00000800 ) )
                        {
                            networkCountryIso = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000800;
                        }
                        networkCountryIso.add( bs );
                        break;
                    }
                    case 114 :
                    {
                        ByteString bs = input.readBytes();
                        if ( ( ( mutable_bitField0_ & 0x00001000 ) != 0x00001000 ) )
                        {
                            networkOperator = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00001000;
                        }
                        networkOperator.add( bs );
                        break;
                    }
                    case 122 :
                    {
                        ByteString bs = input.readBytes();
                        if ( ( ( mutable_bitField0_ & 0x00002000 ) != 0x00002000 ) )
                        {
                            simOperator = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00002000;
                        }
                        simOperator.add( bs );
                        break;
                    }
                    case 130 :
                    {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000200;
                        connectionType = bs;
                        break;
                    }
                    case 138 :
                    {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000400;
                        mobileConnectionType = bs;
                        break;
                    }
                    case 146 :
                    {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000800;
                        packageName = bs;
                        break;
                    }
                    case 154 :
                    {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00001000;
                        manufacturer = bs;
                        break;
                    }
                    case 165 :
                    {
                        bitField0_ |= 0x00002000;
                        densityRadio = input.readFloat();
                        break;
                    }
                    case 170 :
                    {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000010;
                        osVersion = bs;
                        break;
                    }
                    case 176 :
                    {
                        bitField0_ |= 0x00004000;
                        timestamp = input.readInt64();
                        break;
                    }
                    }
                }
            }
            catch ( com.google.protobuf.InvalidProtocolBufferException e )
            {
                throw e.setUnfinishedMessage( this );
            }
            catch (java.io.IOException e)
            {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage( this );
            }
            finally
            {
                if ( ( ( mutable_bitField0_ & 0x00000020 ) == 0x00000020 ) )
                {
                    installedApps = Collections.unmodifiableList( installedApps );
                }
                if ( ( ( mutable_bitField0_ & 0x00000400 ) == 0x00000400 ) )
                {
                    simCountryIso = simCountryIso.getUnmodifiableView();
                }
                if ( ( ( mutable_bitField0_ & 0x00000800 ) == 0x00000800 ) )
                {
                    networkCountryIso = networkCountryIso.getUnmodifiableView();
                }
                if ( ( ( mutable_bitField0_ & 0x00001000 ) == 0x00001000 ) )
                {
                    networkOperator = networkOperator.getUnmodifiableView();
                }
                if ( ( ( mutable_bitField0_ & 0x00002000 ) == 0x00002000 ) )
                {
                    simOperator = simOperator.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        
        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            return UserDataProto.fieldAccessorTable.ensureFieldAccessorsInitialized(
                            UserData.class,
                            Builder.class );
        }
        
        public static Parser<UserData> PARSER = new AbstractParser<UserData>()
        {
            public UserData parsePartialFrom(
                    CodedInputStream input , ExtensionRegistryLite extensionRegistry
            ) throws com.google.protobuf.InvalidProtocolBufferException {
                return new UserData( input , extensionRegistry );
            }
        };
        
        @java.lang.Override
        public com.google.protobuf.Parser<UserData> getParserForType()
        {
            return PARSER;
        }
        
        private int bitField0_;
        // optional string app_id = 1;
        private java.lang.Object appId;
        
        /**
         * <code>optional string app_id = 1;</code>
         */
        public boolean hasAppId()
        {
            return ( ( bitField0_ & 0x00000001 ) == 0x00000001 );
        }
        
        /**
         * <code>optional string app_id = 1;</code>
         */
        public com.google.protobuf.ByteString getAppId()
        {
            java.lang.Object ref = appId;
            if ( ref instanceof String )
            {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8( (java.lang.String) ref );
                appId = b;
                return b;
            }
            else
            {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        
        // optional string advertising_id = 3;
        private java.lang.Object advertisingId;
        
        /**
         * <code>optional string advertising_id = 3;</code>
         */
        public boolean hasAdvertisingId()
        {
            return ( ( bitField0_ & 0x00000002 ) == 0x00000002 );
        }
        
        /**
         * <code>optional string advertising_id = 3;</code>
         */
        public com.google.protobuf.ByteString getAdvertisingId()
        {
            java.lang.Object ref = advertisingId;
            if ( ref instanceof String )
            {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8( (java.lang.String) ref );
                advertisingId = b;
                return b;
            }
            else
            {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        
        // optional .messages.user_data.UserIdType id_type = 7;
        private UserIdType idType;
        
        /**
         * <code>optional .messages.user_data.UserIdType id_type = 7;</code>
         */
        public boolean hasIdType()
        {
            return ( ( bitField0_ & 0x00000004 ) == 0x00000004 );
        }
        
        /**
         * <code>optional .messages.user_data.UserIdType id_type = 7;</code>
         */
        public UserIdType getIdType()
        {
            return idType;
        }
        
        // optional .messages.utils.OperatingSystem os_type = 4;
        private OperatingSystem osType;
        
        /**
         * <code>optional .messages.utils.OperatingSystem os_type = 4;</code>
         */
        public boolean hasOsType()
        {
            return ( ( bitField0_ & 0x00000008 ) == 0x00000008 );
        }
        
        /**
         * <code>optional .messages.utils.OperatingSystem os_type = 4;</code>
         */
        public OperatingSystem getOsType()
        {
            return osType;
        }
        
        // optional string os_version = 21;
        private java.lang.Object osVersion;
        
        /**
         * <code>optional string os_version = 21;</code>
         */
        public boolean hasOsVersion()
        {
            return ( ( bitField0_ & 0x00000010 ) == 0x00000010 );
        }
        
        /**
         * <code>optional string os_version = 21;</code>
         */
        public com.google.protobuf.ByteString getOsVersion()
        {
            java.lang.Object ref = osVersion;
            if ( ref instanceof String )
            {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8( (java.lang.String) ref );
                osVersion = b;
                return b;
            }
            else
            {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        
        // repeated .messages.user_data.AppInfo installed_apps = 6;
        private java.util.List<AppInfo> installedApps;
        
        // optional string sdk_version = 8;
        private java.lang.Object sdkVersion;
        
        /**
         * <code>optional string sdk_version = 8;</code>
         */
        public boolean hasSdkVersion()
        {
            return ( ( bitField0_ & 0x00000020 ) == 0x00000020 );
        }
        
        /**
         * <code>optional string sdk_version = 8;</code>
         */
        public com.google.protobuf.ByteString getSdkVersion()
        {
            java.lang.Object ref = sdkVersion;
            if ( ref instanceof String )
            {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8( (java.lang.String) ref );
                sdkVersion = b;
                return b;
            }
            else
            {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        
        // optional int32 sdk_code = 9;
        private int sdkCode;
        
        /**
         * <code>optional int32 sdk_code = 9;</code>
         */
        public boolean hasSdkCode()
        {
            return ( ( bitField0_ & 0x00000040 ) == 0x00000040 );
        }
        
        /**
         * <code>optional int32 sdk_code = 9;</code>
         */
        public int getSdkCode()
        {
            return sdkCode;
        }
        
        // optional string model = 10;
        private java.lang.Object model;
        
        /**
         * <code>optional string model = 10;</code>
         */
        public boolean hasModel()
        {
            return ( ( bitField0_ & 0x00000080 ) == 0x00000080 );
        }
        
        /**
         * <code>optional string model = 10;</code>
         */
        public com.google.protobuf.ByteString getModel()
        {
            java.lang.Object ref = model;
            if ( ref instanceof String )
            {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8( (java.lang.String) ref );
                model = b;
                return b;
            }
            else
            {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        
        // optional string device = 11;
        private java.lang.Object device;
        
        /**
         * <code>optional string device = 11;</code>
         */
        public boolean hasDevice()
        {
            return ( ( bitField0_ & 0x00000100 ) == 0x00000100 );
        }
        
        /**
         * <code>optional string device = 11;</code>
         */
        public com.google.protobuf.ByteString getDevice()
        {
            java.lang.Object ref = device;
            if ( ref instanceof String )
            {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8( (java.lang.String) ref );
                device = b;
                return b;
            }
            else
            {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        
        // repeated string sim_country_iso = 12;
        private com.google.protobuf.LazyStringList simCountryIso;
        
        /**
         * <code>repeated string sim_country_iso = 12;</code>
         */
        public ProtocolStringList getSimCountryIsoList()
        {
            return simCountryIso;
        }
        
        // repeated string network_country_iso = 13;
        private com.google.protobuf.LazyStringList networkCountryIso;
        
        /**
         * <code>repeated string network_country_iso = 13;</code>
         */
        public ProtocolStringList getNetworkCountryIsoList()
        {
            return networkCountryIso;
        }
        
        // repeated string network_operator = 14;
        private com.google.protobuf.LazyStringList networkOperator;
        
        /**
         * <code>repeated string network_operator = 14;</code>
         */
        public ProtocolStringList getNetworkOperatorList()
        {
            return networkOperator;
        }
        
        // repeated string sim_operator = 15;
        private com.google.protobuf.LazyStringList simOperator;
        
        /**
         * <code>repeated string sim_operator = 15;</code>
         */
        public ProtocolStringList getSimOperatorList()
        {
            return simOperator;
        }
        
        // optional string connection_type = 16;
        private java.lang.Object connectionType;
        
        /**
         * <code>optional string connection_type = 16;</code>
         */
        public boolean hasConnectionType()
        {
            return ( ( bitField0_ & 0x00000200 ) == 0x00000200 );
        }
        
        /**
         * <code>optional string connection_type = 16;</code>
         */
        public com.google.protobuf.ByteString getConnectionType()
        {
            java.lang.Object ref = connectionType;
            if ( ref instanceof String )
            {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8( (java.lang.String) ref );
                connectionType = b;
                return b;
            }
            else
            {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        
        // optional string mobile_connection_type = 17;
        private java.lang.Object mobileConnectionType;
        
        /**
         * <code>optional string mobile_connection_type = 17;</code>
         */
        public boolean hasMobileConnectionType()
        {
            return ( ( bitField0_ & 0x00000400 ) == 0x00000400 );
        }
        
        /**
         * <code>optional string mobile_connection_type = 17;</code>
         */
        public com.google.protobuf.ByteString getMobileConnectionType()
        {
            java.lang.Object ref = mobileConnectionType;
            if ( ref instanceof String )
            {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8( (java.lang.String) ref );
                mobileConnectionType = b;
                return b;
            }
            else
            {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        
        // optional string package_name = 18;
        private java.lang.Object packageName;
        
        /**
         * <code>optional string package_name = 18;</code>
         */
        public boolean hasPackageName()
        {
            return ( ( bitField0_ & 0x00000800 ) == 0x00000800 );
        }
        
        /**
         * <code>optional string package_name = 18;</code>
         */
        public com.google.protobuf.ByteString getPackageName()
        {
            java.lang.Object ref = packageName;
            if ( ref instanceof String )
            {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8( (java.lang.String) ref );
                packageName = b;
                return b;
            }
            else
            {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        
        // optional string manufacturer = 19;
        private java.lang.Object manufacturer;
        
        /**
         * <code>optional string manufacturer = 19;</code>
         */
        public boolean hasManufacturer()
        {
            return ( ( bitField0_ & 0x00001000 ) == 0x00001000 );
        }
        
        /**
         * <code>optional string manufacturer = 19;</code>
         */
        public com.google.protobuf.ByteString getManufacturer()
        {
            java.lang.Object ref = manufacturer;
            if ( ref instanceof String )
            {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8( (java.lang.String) ref );
                manufacturer = b;
                return b;
            }
            else
            {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        
        // optional float density_radio = 20;
        private float densityRadio;
        
        /**
         * <code>optional float density_radio = 20;</code>
         */
        public boolean hasDensityRadio()
        {
            return ( ( bitField0_ & 0x00002000 ) == 0x00002000 );
        }
        
        /**
         * <code>optional float density_radio = 20;</code>
         */
        public float getDensityRadio()
        {
            return densityRadio;
        }
        
        // optional int64 timestamp = 22;
        private long timestamp;
        
        /**
         * <code>optional int64 timestamp = 22;</code>
         */
        public boolean hasTimestamp()
        {
            return ( ( bitField0_ & 0x00004000 ) == 0x00004000 );
        }
        
        /**
         * <code>optional int64 timestamp = 22;</code>
         */
        public long getTimestamp()
        {
            return timestamp;
        }
        
        // optional string user_mac = 2;
        private java.lang.Object userMac;
        
        /**
         * <code>optional string user_mac = 2;</code>
         */
        public boolean hasUserMac()
        {
            return ( ( bitField0_ & 0x00008000 ) == 0x00008000 );
        }
        
        /**
         * <code>optional string user_mac = 2;</code>
         */
        public com.google.protobuf.ByteString getUserMac()
        {
            java.lang.Object ref = userMac;
            if ( ref instanceof String )
            {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8( (java.lang.String) ref );
                userMac = b;
                return b;
            }
            else
            {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        
        // optional int64 session_id = 5;
        private long sessionId;
        
        /**
         * <code>optional int64 session_id = 5;</code>
         */
        public boolean hasSessionId()
        {
            return ( ( bitField0_ & 0x00010000 ) == 0x00010000 );
        }
        
        /**
         * <code>optional int64 session_id = 5;</code>
         */
        public long getSessionId()
        {
            return sessionId;
        }
        
        private void initFields()
        {
            appId = "";
            advertisingId = "";
            idType = UserIdType.ANDROID_AID;
            osType = OperatingSystem.ANDROID;
            osVersion = "";
            installedApps = java.util.Collections.emptyList();
            sdkVersion = "";
            sdkCode = 0;
            model = "";
            device = "";
            simCountryIso = com.google.protobuf.LazyStringArrayList.EMPTY;
            networkCountryIso = com.google.protobuf.LazyStringArrayList.EMPTY;
            networkOperator = com.google.protobuf.LazyStringArrayList.EMPTY;
            simOperator = com.google.protobuf.LazyStringArrayList.EMPTY;
            connectionType = "";
            mobileConnectionType = "";
            packageName = "";
            manufacturer = "";
            densityRadio = 0F;
            timestamp = 0L;
            userMac = "";
            sessionId = 0L;
        }
        
        private byte memoizedIsInitialized = -1;
        
        public final boolean isInitialized()
        {
            byte isInitialized = memoizedIsInitialized;
            if ( isInitialized != -1 )
            {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }
        
        public void writeTo(
                CodedOutputStream output
        ) throws java.io.IOException {
            getSerializedSize();
            if ( ( ( bitField0_ & 0x00000001 ) == 0x00000001 ) )
            {
                output.writeBytes( 1, getAppId() );
            }
            if ( ( ( bitField0_ & 0x00008000 ) == 0x00008000 ) )
            {
                output.writeBytes( 2, getUserMac() );
            }
            if ( ( ( bitField0_ & 0x00000002 ) == 0x00000002 ) )
            {
                output.writeBytes( 3, getAdvertisingId() );
            }
            if ( ( ( bitField0_ & 0x00000008 ) == 0x00000008 ) )
            {
                output.writeEnum( 4, osType.getNumber() );
            }
            if ( ( ( bitField0_ & 0x00010000 ) == 0x00010000 ) )
            {
                output.writeInt64( 5, sessionId );
            }
            for ( int i = 0; i < installedApps.size(); i++ )
            {
                output.writeMessage( 6, installedApps.get( i ) );
            }
            if ( ( ( bitField0_ & 0x00000004 ) == 0x00000004 ) )
            {
                output.writeEnum( 7, idType.getNumber() );
            }
            if ( ( ( bitField0_ & 0x00000020 ) == 0x00000020 ) )
            {
                output.writeBytes( 8, getSdkVersion() );
            }
            if ( ( ( bitField0_ & 0x00000040 ) == 0x00000040 ) )
            {
                output.writeInt32( 9, sdkCode );
            }
            if ( ( ( bitField0_ & 0x00000080 ) == 0x00000080 ) )
            {
                output.writeBytes( 10, getModel() );
            }
            if ( ( ( bitField0_ & 0x00000100 ) == 0x00000100 ) )
            {
                output.writeBytes( 11, getDevice() );
            }
            for ( int i = 0; i < simCountryIso.size(); i++ )
            {
                output.writeBytes( 12, simCountryIso.getByteString( i ) );
            }
            for ( int i = 0; i < networkCountryIso.size(); i++ )
            {
                output.writeBytes( 13, networkCountryIso.getByteString( i ) );
            }
            for ( int i = 0; i < networkOperator.size(); i++ )
            {
                output.writeBytes( 14, networkOperator.getByteString( i ) );
            }
            for ( int i = 0; i < simOperator.size(); i++ )
            {
                output.writeBytes( 15, simOperator.getByteString( i ) );
            }
            if ( ( ( bitField0_ & 0x00000200 ) == 0x00000200 ) )
            {
                output.writeBytes( 16, getConnectionType() );
            }
            if ( ( ( bitField0_ & 0x00000400 ) == 0x00000400 ) )
            {
                output.writeBytes( 17, getMobileConnectionType() );
            }
            if ( ( ( bitField0_ & 0x00000800 ) == 0x00000800 ) )
            {
                output.writeBytes( 18, getPackageName() );
            }
            if ( ( ( bitField0_ & 0x00001000 ) == 0x00001000 ) )
            {
                output.writeBytes( 19, getManufacturer() );
            }
            if ( ( ( bitField0_ & 0x00002000 ) == 0x00002000 ) )
            {
                output.writeFloat( 20, densityRadio );
            }
            if ( ( ( bitField0_ & 0x00000010 ) == 0x00000010 ) )
            {
                output.writeBytes( 21, getOsVersion() );
            }
            if ( ( ( bitField0_ & 0x00004000 ) == 0x00004000 ) )
            {
                output.writeInt64( 22, timestamp );
            }
            getUnknownFields().writeTo( output );
        }
        
        private int memoizedSerializedSize = -1;
        
        public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            if ( size != -1 )
            {
                return size;
            }
            
            size = 0;
            if ( ( ( bitField0_ & 0x00000001 ) == 0x00000001 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(
                                1 , getAppId() );
            }
            if ( ( ( bitField0_ & 0x00008000 ) == 0x00008000 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(
                                2 , getUserMac() );
            }
            if ( ( ( bitField0_ & 0x00000002 ) == 0x00000002 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(
                                3 , getAdvertisingId() );
            }
            if ( ( ( bitField0_ & 0x00000008 ) == 0x00000008 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(
                                4 , osType.getNumber() );
            }
            if ( ( ( bitField0_ & 0x00010000 ) == 0x00010000 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(
                                5 , sessionId );
            }
            for ( int i = 0; i < installedApps.size(); i++ )
            {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(
                                6 , installedApps.get( i ) );
            }
            if ( ( ( bitField0_ & 0x00000004 ) == 0x00000004 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(
                                7 , idType.getNumber() );
            }
            if ( ( ( bitField0_ & 0x00000020 ) == 0x00000020 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(
                                8 , getSdkVersion() );
            }
            if ( ( ( bitField0_ & 0x00000040 ) == 0x00000040 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(
                                9 , sdkCode );
            }
            if ( ( ( bitField0_ & 0x00000080 ) == 0x00000080 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(
                                10 , getModel() );
            }
            if ( ( ( bitField0_ & 0x00000100 ) == 0x00000100 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(
                                11 , getDevice() );
            }
            {
                int dataSize = 0;
                for ( int i = 0; i < simCountryIso.size(); i++ )
                {
                    dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag( simCountryIso.getByteString( i ) );
                }
                size += dataSize;
                size += 1 * getSimCountryIsoList().size();
            }
            {
                int dataSize = 0;
                for ( int i = 0; i < networkCountryIso.size(); i++ )
                {
                    dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag( networkCountryIso.getByteString( i ) );
                }
                size += dataSize;
                size += 1 * getNetworkCountryIsoList().size();
            }
            {
                int dataSize = 0;
                for ( int i = 0; i < networkOperator.size(); i++ )
                {
                    dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag( networkOperator.getByteString( i ) );
                }
                size += dataSize;
                size += 1 * getNetworkOperatorList().size();
            }
            {
                int dataSize = 0;
                for ( int i = 0; i < simOperator.size(); i++ )
                {
                    dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag( simOperator.getByteString( i ) );
                }
                size += dataSize;
                size += 1 * getSimOperatorList().size();
            }
            if ( ( ( bitField0_ & 0x00000200 ) == 0x00000200 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(
                                16 , getConnectionType() );
            }
            if ( ( ( bitField0_ & 0x00000400 ) == 0x00000400 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(
                                17 , getMobileConnectionType() );
            }
            if ( ( ( bitField0_ & 0x00000800 ) == 0x00000800 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(
                                18 , getPackageName() );
            }
            if ( ( ( bitField0_ & 0x00001000 ) == 0x00001000 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(
                                19 , getManufacturer() );
            }
            if ( ( ( bitField0_ & 0x00002000 ) == 0x00002000 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(
                                20 , densityRadio );
            }
            if ( ( ( bitField0_ & 0x00000010 ) == 0x00000010 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(
                                21 , getOsVersion() );
            }
            if ( ( ( bitField0_ & 0x00004000 ) == 0x00004000 ) )
            {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(
                                22 , timestamp );
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        
        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException
        {
            return super.writeReplace();
        }
        
        public static Builder newBuilder()
        {
            return Builder.create();
        }
        
        public Builder newBuilderForType()
        {
            return newBuilder();
        }
        
        public static Builder newBuilder(
                UserData prototype
        )
        {
            return newBuilder().mergeUserData( prototype );
        }
        
        public Builder toBuilder()
        {
            return newBuilder( this );
        }
        
        @java.lang.Override
        protected Builder newBuilderForType(
                BuilderParent parent
        )
        {
            Builder builder = new Builder( parent );
            return builder;
        }
        
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder> implements UserDataOrBuilder
        {
            protected FieldAccessorTable internalGetFieldAccessorTable()
            {
                return UserDataProto.fieldAccessorTable.ensureFieldAccessorsInitialized(
                                UserData.class,
                                Builder.class );
            }
            
            private Builder()
            {
                maybeForceBuilderInitialization();
            }
            
            private Builder(
                    BuilderParent parent
            )
            {
                super( parent );
                maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization()
            {
                if ( com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders )
                {
                    getInstalledAppsFieldBuilder();
                }
            }
            
            private static Builder create()
            {
                return new Builder();
            }
            
            public Builder clear()
            {
                super.clear();
                appId = "";
                bitField0_ = ( bitField0_ & ~0x00000001 );
                advertisingId = "";
                bitField0_ = ( bitField0_ & ~0x00000002 );
                idType = UserIdType.ANDROID_AID;
                bitField0_ = ( bitField0_ & ~0x00000004 );
                osType = OperatingSystem.ANDROID;
                bitField0_ = ( bitField0_ & ~0x00000008 );
                osVersion = "";
                bitField0_ = ( bitField0_ & ~0x00000010 );
                if ( installedAppsBuilder == null )
                {
                    installedApps = java.util.Collections.emptyList();
                    bitField0_ = ( bitField0_ & ~0x00000020 );
                }
                else
                {
                    installedAppsBuilder.clear();
                }
                sdkVersion = "";
                bitField0_ = ( bitField0_ & ~0x00000040 );
                sdkCode = 0;
                bitField0_ = ( bitField0_ & ~0x00000080 );
                model = "";
                bitField0_ = ( bitField0_ & ~0x00000100 );
                device = "";
                bitField0_ = ( bitField0_ & ~0x00000200 );
                simCountryIso = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = ( bitField0_ & ~0x00000400 );
                networkCountryIso = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = ( bitField0_ & ~0x00000800 );
                networkOperator = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = ( bitField0_ & ~0x00001000 );
                simOperator = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = ( bitField0_ & ~0x00002000 );
                connectionType = "";
                bitField0_ = ( bitField0_ & ~0x00004000 );
                mobileConnectionType = "";
                bitField0_ = ( bitField0_ & ~0x00008000 );
                packageName = "";
                bitField0_ = ( bitField0_ & ~0x00010000 );
                manufacturer = "";
                bitField0_ = ( bitField0_ & ~0x00020000 );
                densityRadio = 0F;
                bitField0_ = ( bitField0_ & ~0x00040000 );
                timestamp = 0L;
                bitField0_ = ( bitField0_ & ~0x00080000 );
                userMac = "";
                bitField0_ = ( bitField0_ & ~0x00100000 );
                sessionId = 0L;
                bitField0_ = ( bitField0_ & ~0x00200000 );
                return this;
            }
            
            public Builder clone()
            {
                return create().mergeUserData( buildPartial() );
            }
            
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType()
            {
                return UserDataProto.descriptor;
            }
            
            public UserData getDefaultInstanceForType()
            {
                return UserData.getDefaultInstance();
            }
            
            public UserData build()
            {
                UserData result = buildPartial();
                if ( !result.isInitialized() )
                {
                    throw newUninitializedMessageException( result );
                }
                return result;
            }
            
            public UserData buildPartial()
            {
                UserData result = new UserData( this );
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ( ( ( from_bitField0_ & 0x00000001 ) == 0x00000001 ) )
                {
                    to_bitField0_ |= 0x00000001;
                }
                result.appId = appId;
                if ( ( ( from_bitField0_ & 0x00000002 ) == 0x00000002 ) )
                {
                    to_bitField0_ |= 0x00000002;
                }
                result.advertisingId = advertisingId;
                if ( ( ( from_bitField0_ & 0x00000004 ) == 0x00000004 ) )
                {
                    to_bitField0_ |= 0x00000004;
                }
                result.idType = idType;
                if ( ( ( from_bitField0_ & 0x00000008 ) == 0x00000008 ) )
                {
                    to_bitField0_ |= 0x00000008;
                }
                result.osType = osType;
                if ( ( ( from_bitField0_ & 0x00000010 ) == 0x00000010 ) )
                {
                    to_bitField0_ |= 0x00000010;
                }
                result.osVersion = osVersion;
                if ( installedAppsBuilder == null )
                {
                    if ( ( ( bitField0_ & 0x00000020 ) == 0x00000020 ) )
                    {
                        installedApps = java.util.Collections.unmodifiableList( installedApps );
                        bitField0_ = ( bitField0_ & ~0x00000020 );
                    }
                    result.installedApps = installedApps;
                }
                else
                {
                    result.installedApps = installedAppsBuilder.build();
                }
                if ( ( ( from_bitField0_ & 0x00000040 ) == 0x00000040 ) )
                {
                    to_bitField0_ |= 0x00000020;
                }
                result.sdkVersion = sdkVersion;
                if ( ( ( from_bitField0_ & 0x00000080 ) == 0x00000080 ) )
                {
                    to_bitField0_ |= 0x00000040;
                }
                result.sdkCode = sdkCode;
                if ( ( ( from_bitField0_ & 0x00000100 ) == 0x00000100 ) )
                {
                    to_bitField0_ |= 0x00000080;
                }
                result.model = model;
                if ( ( ( from_bitField0_ & 0x00000200 ) == 0x00000200 ) )
                {
                    to_bitField0_ |= 0x00000100;
                }
                result.device = device;
                if ( ( ( bitField0_ & 0x00000400 ) == 0x00000400 ) )
                {
                    simCountryIso = simCountryIso.getUnmodifiableView();
                    bitField0_ = ( bitField0_ & ~0x00000400 );
                }
                result.simCountryIso = simCountryIso;
                if ( ( ( bitField0_ & 0x00000800 ) == 0x00000800 ) )
                {
                    networkCountryIso = networkCountryIso.getUnmodifiableView();
                    bitField0_ = ( bitField0_ & ~0x00000800 );
                }
                result.networkCountryIso = networkCountryIso;
                if ( ( ( bitField0_ & 0x00001000 ) == 0x00001000 ) )
                {
                    networkOperator = networkOperator.getUnmodifiableView();
                    bitField0_ = ( bitField0_ & ~0x00001000 );
                }
                result.networkOperator = networkOperator;
                if ( ( ( bitField0_ & 0x00002000 ) == 0x00002000 ) )
                {
                    simOperator = simOperator.getUnmodifiableView();
                    bitField0_ = ( bitField0_ & ~0x00002000 );
                }
                result.simOperator = simOperator;
                if ( ( ( from_bitField0_ & 0x00004000 ) == 0x00004000 ) )
                {
                    to_bitField0_ |= 0x00000200;
                }
                result.connectionType = connectionType;
                if ( ( ( from_bitField0_ & 0x00008000 ) == 0x00008000 ) )
                {
                    to_bitField0_ |= 0x00000400;
                }
                result.mobileConnectionType = mobileConnectionType;
                if ( ( ( from_bitField0_ & 0x00010000 ) == 0x00010000 ) )
                {
                    to_bitField0_ |= 0x00000800;
                }
                result.packageName = packageName;
                if ( ( ( from_bitField0_ & 0x00020000 ) == 0x00020000 ) )
                {
                    to_bitField0_ |= 0x00001000;
                }
                result.manufacturer = manufacturer;
                if ( ( ( from_bitField0_ & 0x00040000 ) == 0x00040000 ) )
                {
                    to_bitField0_ |= 0x00002000;
                }
                result.densityRadio = densityRadio;
                if ( ( ( from_bitField0_ & 0x00080000 ) == 0x00080000 ) )
                {
                    to_bitField0_ |= 0x00004000;
                }
                result.timestamp = timestamp;
                if ( ( ( from_bitField0_ & 0x00100000 ) == 0x00100000 ) )
                {
                    to_bitField0_ |= 0x00008000;
                }
                result.userMac = userMac;
                if ( ( ( from_bitField0_ & 0x00200000 ) == 0x00200000 ) )
                {
                    to_bitField0_ |= 0x00010000;
                }
                result.sessionId = sessionId;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }
            
            public Builder mergeFrom(
                    com.google.protobuf.Message other
            )
            {
                if ( other instanceof UserData )
                {
                    return mergeUserData( (UserData) other );
                }
                else
                {
                    super.mergeFrom( other );
                    return this;
                }
            }
            
            public Builder mergeUserData(
                    UserData other
            )
            {
                if ( other == UserData.getDefaultInstance() ) return this;
                if ( other.hasAppId() )
                {
                    bitField0_ |= 0x00000001;
                    appId = other.appId;
                    onChanged();
                }
                if ( other.hasAdvertisingId() )
                {
                    bitField0_ |= 0x00000002;
                    advertisingId = other.advertisingId;
                    onChanged();
                }
                if ( other.hasIdType() )
                {
                    setIdType( other.getIdType() );
                }
                if ( other.hasOsType() )
                {
                    setOsType( other.getOsType() );
                }
                if ( other.hasOsVersion() )
                {
                    bitField0_ |= 0x00000010;
                    osVersion = other.osVersion;
                    onChanged();
                }
                if ( installedAppsBuilder == null )
                {
                    if ( !other.installedApps.isEmpty() )
                    {
                        if ( installedApps.isEmpty() )
                        {
                            installedApps = other.installedApps;
                            bitField0_ = ( bitField0_ & ~0x00000020 );
                        }
                        else
                        {
                            ensureInstalledAppsIsMutable();
                            installedApps.addAll( other.installedApps );
                        }
                        onChanged();
                    }
                }
                else
                {
                    if ( !other.installedApps.isEmpty() )
                    {
                        if ( installedAppsBuilder.isEmpty() )
                        {
                            installedAppsBuilder.dispose();
                            installedAppsBuilder = null;
                            installedApps = other.installedApps;
                            bitField0_ = ( bitField0_ & ~0x00000020 );
                            installedAppsBuilder = com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders
                                            ? getInstalledAppsFieldBuilder()
                                            : null;
                        }
                        else
                        {
                            installedAppsBuilder.addAllMessages( other.installedApps );
                        }
                    }
                }
                if ( other.hasSdkVersion() )
                {
                    bitField0_ |= 0x00000040;
                    sdkVersion = other.sdkVersion;
                    onChanged();
                }
                if ( other.hasSdkCode() )
                {
                    setSdkCode( other.getSdkCode() );
                }
                if ( other.hasModel() )
                {
                    bitField0_ |= 0x00000100;
                    model = other.model;
                    onChanged();
                }
                if ( other.hasDevice() )
                {
                    bitField0_ |= 0x00000200;
                    device = other.device;
                    onChanged();
                }
                if ( !other.simCountryIso.isEmpty() )
                {
                    if ( simCountryIso.isEmpty() )
                    {
                        simCountryIso = other.simCountryIso;
                        bitField0_ = ( bitField0_ & ~0x00000400 );
                    }
                    else
                    {
                        ensureSimCountryIsoIsMutable();
                        simCountryIso.addAll( other.simCountryIso );
                    }
                    onChanged();
                }
                if ( !other.networkCountryIso.isEmpty() )
                {
                    if ( networkCountryIso.isEmpty() )
                    {
                        networkCountryIso = other.networkCountryIso;
                        bitField0_ = ( bitField0_ & ~0x00000800 );
                    }
                    else
                    {
                        ensureNetworkCountryIsoIsMutable();
                        networkCountryIso.addAll( other.networkCountryIso );
                    }
                    onChanged();
                }
                if ( !other.networkOperator.isEmpty() )
                {
                    if ( networkOperator.isEmpty() )
                    {
                        networkOperator = other.networkOperator;
                        bitField0_ = ( bitField0_ & ~0x00001000 );
                    }
                    else
                    {
                        ensureNetworkOperatorIsMutable();
                        networkOperator.addAll( other.networkOperator );
                    }
                    onChanged();
                }
                if ( !other.simOperator.isEmpty() )
                {
                    if ( simOperator.isEmpty() )
                    {
                        simOperator = other.simOperator;
                        bitField0_ = ( bitField0_ & ~0x00002000 );
                    }
                    else
                    {
                        ensureSimOperatorIsMutable();
                        simOperator.addAll( other.simOperator );
                    }
                    onChanged();
                }
                if ( other.hasConnectionType() )
                {
                    bitField0_ |= 0x00004000;
                    connectionType = other.connectionType;
                    onChanged();
                }
                if ( other.hasMobileConnectionType() )
                {
                    bitField0_ |= 0x00008000;
                    mobileConnectionType = other.mobileConnectionType;
                    onChanged();
                }
                if ( other.hasPackageName() )
                {
                    bitField0_ |= 0x00010000;
                    packageName = other.packageName;
                    onChanged();
                }
                if ( other.hasManufacturer() )
                {
                    bitField0_ |= 0x00020000;
                    manufacturer = other.manufacturer;
                    onChanged();
                }
                if ( other.hasDensityRadio() )
                {
                    setDensityRadio( other.getDensityRadio() );
                }
                if ( other.hasTimestamp() )
                {
                    setTimestamp( other.getTimestamp() );
                }
                if ( other.hasUserMac() )
                {
                    bitField0_ |= 0x00100000;
                    userMac = other.userMac;
                    onChanged();
                }
                if ( other.hasSessionId() )
                {
                    setSessionId( other.getSessionId() );
                }
                this.mergeUnknownFields( other.getUnknownFields() );
                return this;
            }
            
            public final boolean isInitialized()
            {
                return true;
            }
            
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input , com.google.protobuf.ExtensionRegistryLite extensionRegistry
            ) throws java.io.IOException {
                UserData parsedMessage = null;
                try
                {
                    parsedMessage = PARSER.parsePartialFrom( input , extensionRegistry );
                }
                catch ( InvalidProtocolBufferException e )
                {
                    parsedMessage = (UserData) e.getUnfinishedMessage();
                    throw e;
                }
                finally
                {
                    if ( parsedMessage != null )
                    {
                        mergeUserData( parsedMessage );
                    }
                }
                return this;
            }
            
            private int bitField0_;
            // optional string app_id = 1;
            private java.lang.Object appId = "";
            
            /**
             * <code>optional string app_id = 1;</code>
             */
            public Builder setAppId(
                    java.lang.String value
            )
            {
                if ( value == null )
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appId = value;
                onChanged();
                return this;
            }
            
            // optional string advertising_id = 3;
            private java.lang.Object advertisingId = "";
            
            /**
             * <code>optional string advertising_id = 3;</code>
             */
            public Builder setAdvertisingId(
                    java.lang.String value
            )
            {
                if ( value == null )
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                advertisingId = value;
                onChanged();
                return this;
            }
            
            // optional .messages.user_data.UserIdType id_type = 7;
            private UserIdType idType = UserIdType.ANDROID_AID;
            
            /**
             * <code>optional .messages.user_data.UserIdType id_type = 7;</code>
             */
            public Builder setIdType(
                    UserIdType value
            )
            {
                if ( value == null )
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                idType = value;
                onChanged();
                return this;
            }
            
            // optional .messages.utils.OperatingSystem os_type = 4;
            private OperatingSystem osType = OperatingSystem.ANDROID;
            
            /**
             * <code>optional .messages.utils.OperatingSystem os_type = 4;</code>
             */
            public Builder setOsType(
                    OperatingSystem value
            )
            {
                if ( value == null )
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                osType = value;
                onChanged();
                return this;
            }
            
            // optional string os_version = 21;
            private java.lang.Object osVersion = "";
            
            // repeated .messages.user_data.AppInfo installed_apps = 6;
            private java.util.List<AppInfo> installedApps = java.util.Collections.emptyList();
            
            private void ensureInstalledAppsIsMutable()
            {
                if ( !( ( bitField0_ & 0x00000020 ) == 0x00000020 ) )
                {
                    installedApps = new java.util.ArrayList<AppInfo>( installedApps );
                    bitField0_ |= 0x00000020;
                }
            }
            
            private com.google.protobuf.RepeatedFieldBuilder<AppInfo, AppInfo.Builder, AppInfoOrBuilder> installedAppsBuilder;
            
            private com.google.protobuf.RepeatedFieldBuilder<AppInfo, AppInfo.Builder, AppInfoOrBuilder> getInstalledAppsFieldBuilder()
            {
                if ( installedAppsBuilder == null )
                {
                    installedAppsBuilder = new com.google.protobuf.RepeatedFieldBuilder<AppInfo, AppInfo.Builder, AppInfoOrBuilder>(
                                    installedApps, ( ( bitField0_ & 0x00000020 ) == 0x00000020 ),
                                    getParentForChildren(),
                                    isClean() );
                    installedApps = null;
                }
                return installedAppsBuilder;
            }
            
            // optional string sdk_version = 8;
            private java.lang.Object sdkVersion = "";
            
            /**
             * <code>optional string sdk_version = 8;</code>
             */
            public Builder setSdkVersion(
                    java.lang.String value
            )
            {
                if ( value == null )
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                sdkVersion = value;
                onChanged();
                return this;
            }
            
            // optional int32 sdk_code = 9;
            private int sdkCode;
            
            /**
             * <code>optional int32 sdk_code = 9;</code>
             */
            public Builder setSdkCode(
                    int value
            )
            {
                bitField0_ |= 0x00000080;
                sdkCode = value;
                onChanged();
                return this;
            }
            
            // optional string model = 10;
            private java.lang.Object model = "";
            
            /**
             * <code>optional string model = 10;</code>
             */
            public Builder setModel(
                    java.lang.String value
            )
            {
                if ( value == null )
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                model = value;
                onChanged();
                return this;
            }
            
            // optional string device = 11;
            private java.lang.Object device = "";
            
            /**
             * <code>optional string device = 11;</code>
             */
            public Builder setDevice(
                    java.lang.String value
            )
            {
                if ( value == null )
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                device = value;
                onChanged();
                return this;
            }
            
            // repeated string sim_country_iso = 12;
            private com.google.protobuf.LazyStringList simCountryIso = com.google.protobuf.LazyStringArrayList.EMPTY;
            
            private void ensureSimCountryIsoIsMutable()
            {
                if ( !( ( bitField0_ & 0x00000400 ) == 0x00000400 ) )
                {
                    simCountryIso = new com.google.protobuf.LazyStringArrayList(
                                    simCountryIso );
                    bitField0_ |= 0x00000400;
                }
            }
            
            /**
             * <code>repeated string sim_country_iso = 12;</code>
             */
            public Builder addAllSimCountryIso(
                    java.lang.Iterable<java.lang.String> values
            )
            {
                ensureSimCountryIsoIsMutable();
                super.addAll( values , simCountryIso );
                onChanged();
                return this;
            }
            
            // repeated string network_country_iso = 13;
            private com.google.protobuf.LazyStringList networkCountryIso = com.google.protobuf.LazyStringArrayList.EMPTY;
            
            private void ensureNetworkCountryIsoIsMutable()
            {
                if ( !( ( bitField0_ & 0x00000800 ) == 0x00000800 ) )
                {
                    networkCountryIso = new com.google.protobuf.LazyStringArrayList(
                                    networkCountryIso );
                    bitField0_ |= 0x00000800;
                }
            }
            
            /**
             * <code>repeated string network_country_iso = 13;</code>
             */
            public Builder addAllNetworkCountryIso(
                    java.lang.Iterable<java.lang.String> values
            )
            {
                ensureNetworkCountryIsoIsMutable();
                super.addAll( values , networkCountryIso );
                onChanged();
                return this;
            }
            
            // repeated string network_operator = 14;
            private com.google.protobuf.LazyStringList networkOperator = com.google.protobuf.LazyStringArrayList.EMPTY;
            
            private void ensureNetworkOperatorIsMutable()
            {
                if ( !( ( bitField0_ & 0x00001000 ) == 0x00001000 ) )
                {
                    networkOperator = new com.google.protobuf.LazyStringArrayList(
                                    networkOperator );
                    bitField0_ |= 0x00001000;
                }
            }
            
            /**
             * <code>repeated string network_operator = 14;</code>
             */
            public Builder addAllNetworkOperator(
                    java.lang.Iterable<java.lang.String> values
            )
            {
                ensureNetworkOperatorIsMutable();
                super.addAll( values , networkOperator );
                onChanged();
                return this;
            }
            
            // repeated string sim_operator = 15;
            private com.google.protobuf.LazyStringList simOperator = com.google.protobuf.LazyStringArrayList.EMPTY;
            
            private void ensureSimOperatorIsMutable()
            {
                if ( !( ( bitField0_ & 0x00002000 ) == 0x00002000 ) )
                {
                    simOperator = new com.google.protobuf.LazyStringArrayList(
                                    simOperator );
                    bitField0_ |= 0x00002000;
                }
            }
            
            /**
             * <code>repeated string sim_operator = 15;</code>
             */
            public Builder addAllSimOperator(
                    java.lang.Iterable<java.lang.String> values
            )
            {
                ensureSimOperatorIsMutable();
                super.addAll( values , simOperator );
                onChanged();
                return this;
            }
            
            // optional string connection_type = 16;
            private java.lang.Object connectionType = "";
            
            /**
             * <code>optional string connection_type = 16;</code>
             */
            public Builder setConnectionType(
                    java.lang.String value
            )
            {
                if ( value == null )
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                connectionType = value;
                onChanged();
                return this;
            }
            
            // optional string mobile_connection_type = 17;
            private java.lang.Object mobileConnectionType = "";
            
            /**
             * <code>optional string mobile_connection_type = 17;</code>
             */
            public Builder setMobileConnectionType(
                    java.lang.String value
            )
            {
                if ( value == null )
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                mobileConnectionType = value;
                onChanged();
                return this;
            }
            
            // optional string package_name = 18;
            private java.lang.Object packageName = "";
            
            /**
             * <code>optional string package_name = 18;</code>
             */
            public Builder setPackageName(
                    java.lang.String value
            )
            {
                if ( value == null )
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                packageName = value;
                onChanged();
                return this;
            }
            
            // optional string manufacturer = 19;
            private java.lang.Object manufacturer = "";
            
            /**
             * <code>optional string manufacturer = 19;</code>
             */
            public Builder setManufacturer(
                    java.lang.String value
            )
            {
                if ( value == null )
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                manufacturer = value;
                onChanged();
                return this;
            }
            
            // optional float density_radio = 20;
            private float densityRadio;
            
            /**
             * <code>optional float density_radio = 20;</code>
             */
            public Builder setDensityRadio(
                    float value
            )
            {
                bitField0_ |= 0x00040000;
                densityRadio = value;
                onChanged();
                return this;
            }
            
            // optional int64 timestamp = 22;
            private long timestamp;
            
            /**
             * <code>optional int64 timestamp = 22;</code>
             */
            public Builder setTimestamp(
                    long value
            )
            {
                bitField0_ |= 0x00080000;
                timestamp = value;
                onChanged();
                return this;
            }
            
            // optional string user_mac = 2;
            private java.lang.Object userMac = "";
            
            // optional int64 session_id = 5;
            private long sessionId;
            
            /**
             * <code>optional int64 session_id = 5;</code>
             */
            public Builder setSessionId(
                    long value
            )
            {
                bitField0_ |= 0x00200000;
                sessionId = value;
                onChanged();
                return this;
            }
        }
    }
    
    private static final com.google.protobuf.Descriptors.Descriptor descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
    
    static
    {
        String[] descriptorData = { "\n\u001fproto/user_data/user_data.proto\u0012\u0012messages." +
                        "user_data\u001a\u001eproto/user_data/app_info.proto\u001a\"proto/uti" +
                        "ls/operating_system.proto\u001a\"proto/user_data/user_id_t" +
                        "ype.proto\"\u00bf\u0004\n\bUserData\u0012\u000e\n\u0006app_id\u0018\u0001 \u0001(" +
                        "\t\u0012\u0016\n\u000eadvertising_id\u0018\u0003 \u0001(\t\u0012/\n\u0007id_ty" +
                        "pe\u0018\u0007 \u0001(\u000e2\u001e.messages.user_data.UserIdType\u0012" +
                        "0\n\u0007os_type\u0018\u0004 \u0001(\u000e2\u001f.messages.utils.Operating" +
                        "System\u0012\u0012\n\nos_version\u0018\u0015 \u0001(\t\u00123\n\u000einst" +
                        "alled_apps\u0018\u0006 \u0003(\u000b2\u001b.messages.user_data" +
                        ".AppInfo\u0012\u0013\n\u000bsdk_version\u0018\b \u0001(\t\u0012\u0010\n\bsdk_code\u0018" +
                        "\t \u0001(\u0005\u0012\r\n\u0005model\u0018\n \u0001(\t\u0012\u000e\n\u0006device\u0018\u000b" +
                        " \u0001(\t\u0012\u0017\n\u000fsim_country_iso\u0018\f \u0003(\t\u0012\u001b\n" +
                        "\u0013network_country_iso\u0018\r \u0003(\t\u0012\u0018\n\u0010network_opera" +
                        "tor\u0018\u000e \u0003(\t\u0012\u0014\n\fsim_operator\u0018\u000f \u0003(\t\u0012\u0017\n\u000f" +
                        "connection_type\u0018\u0010 \u0001(\t\u0012\u001e\n\u0016mobile_connection_" +
                        "type\u0018\u0011 \u0001(\t\u0012\u0014\n\fpackage_name\u0018\u0012 \u0001(\t\u0012\u0014\n" +
                        "\fmanufacturer\u0018\u0013 \u0001(\t\u0012\u0015\n\rdensity_radio\u0018\u0014 " +
                        "\u0001(\u0002\u0012\u0011\n\ttimestamp\u0018\u0016 \u0001(\u0003\u0012\u0010\n\buser_mac\u0018" +
                        "\u0002 \u0001(\t\u0012\u0012\n\nsession_id\u0018\u0005 \u0001(\u0003B-\n\u001ain.u" +
                        "bee.messages.user_dataB\u000fUserDataMessage" };
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner()
        {
            public com.google.protobuf.ExtensionRegistry assignDescriptors(
                    com.google.protobuf.Descriptors.FileDescriptor root
            )
            {
                fileDescriptor = root;
                return null;
            }
        };
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom( descriptorData , new com.google.protobuf.Descriptors.FileDescriptor[] {
                        AppInfoProto.getDescriptor() , OperatingSystemMessages.getDescriptor() , UserIdTypeProto.getDescriptor() } , assigner );
        descriptor = getDescriptor().getMessageTypes().get( 0 );
        fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable( descriptor , new java.lang.String[] { "AppId" ,
                        "AdvertisingId" , "IdType" , "OsType" , "OsVersion" , "InstalledApps" , "SdkVersion" , "SdkCode" , "Model" , "Device" , "SimCountryIso" , "NetworkCountryIso" , "NetworkOperator" , "SimOperator" , "ConnectionType" , "MobileConnectionType" , "PackageName" , "Manufacturer" , "DensityRadio" , "Timestamp" , "UserMac" ,
                        "SessionId" } );
        AppInfoProto.getDescriptor();
        OperatingSystemMessages.getDescriptor();
        UserIdTypeProto.getDescriptor();
    }
}
