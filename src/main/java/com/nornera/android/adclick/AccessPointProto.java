package com.nornera.android.adclick;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.TextFormat;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * proto/location/access_point.proto, written by hand: encoding, parsing and the reflective operations come from the descriptor through the accessors.
 */
public final class AccessPointProto {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessage.FieldAccessorTable accessPointFieldAccessorTable;

    static {
        try {
            DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder();
            TextFormat.merge("name: 'proto/location/access_point.proto' package: 'messages.location'"
                    + " message_type { name: 'AccessPoint'"
                    + " field { name: 'bssid' number: 1 label: LABEL_OPTIONAL type: TYPE_STRING }"
                    + " field { name: 'ssid' number: 2 label: LABEL_OPTIONAL type: TYPE_STRING }"
                    + " field { name: 'capabilities' number: 3 label: LABEL_OPTIONAL type: TYPE_STRING } }", file);
            descriptor = Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[] {});
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        accessPointFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[] {"Bssid", "Ssid", "Capabilities"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface AccessPointOrBuilder extends MessageOrBuilder {
    }

    public static final class AccessPoint extends GeneratedMessage implements AccessPointOrBuilder {

        private static final AccessPoint defaultInstance = new AccessPoint(null);

        public static Parser<AccessPoint> PARSER = new AbstractParser<AccessPoint>() {
            public AccessPoint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private String bssid = "";
        private String ssid = "";
        private String capabilities = "";

        private AccessPoint(Builder builder) {
            super(builder);
            this.unknownFields = builder != null ? builder.getUnknownFields() : UnknownFieldSet.getDefaultInstance();
        }

        public static AccessPoint getDefaultInstance() { return defaultInstance; }
        public AccessPoint getDefaultInstanceForType() { return defaultInstance; }
        public UnknownFieldSet getUnknownFields() { return unknownFields; }
        public Parser<AccessPoint> getParserForType() { return PARSER; }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return accessPointFieldAccessorTable.ensureFieldAccessorsInitialized(AccessPoint.class, Builder.class);
        }

        public boolean hasBssid() { return (bitField0_ & 0x01) != 0; }
        public String getBssid() { return bssid; }
        public boolean hasSsid() { return (bitField0_ & 0x02) != 0; }
        public String getSsid() { return ssid; }
        public boolean hasCapabilities() { return (bitField0_ & 0x04) != 0; }
        public String getCapabilities() { return capabilities; }

        public static Builder newBuilder() { return new Builder(null); }
        public static Builder newBuilder(AccessPoint prototype) { return newBuilder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return newBuilder(); }
        public Builder toBuilder() { return newBuilder(this); }
        protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements AccessPointOrBuilder {

            private int bitField0_;
            private String bssid = "";
            private String ssid = "";
            private String capabilities = "";

            private Builder(BuilderParent parent) {
                super(parent);
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return accessPointFieldAccessorTable.ensureFieldAccessorsInitialized(AccessPoint.class, Builder.class);
            }

            public AccessPoint getDefaultInstanceForType() { return defaultInstance; }

            public AccessPoint build() { return buildPartial(); }

            public AccessPoint buildPartial() {
                AccessPoint result = new AccessPoint(this);
                result.bitField0_ = bitField0_;
                result.bssid = bssid;
                result.ssid = ssid;
                result.capabilities = capabilities;
                onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                bssid = "";
                ssid = "";
                capabilities = "";
                return this;
            }

            public boolean hasBssid() { return (bitField0_ & 0x01) != 0; }
            public String getBssid() { return bssid; }
            public Builder setBssid(String value) { bitField0_ |= 0x01; bssid = value; onChanged(); return this; }
            public Builder clearBssid() { bitField0_ &= ~0x01; bssid = ""; onChanged(); return this; }
            public boolean hasSsid() { return (bitField0_ & 0x02) != 0; }
            public String getSsid() { return ssid; }
            public Builder setSsid(String value) { bitField0_ |= 0x02; ssid = value; onChanged(); return this; }
            public Builder clearSsid() { bitField0_ &= ~0x02; ssid = ""; onChanged(); return this; }
            public boolean hasCapabilities() { return (bitField0_ & 0x04) != 0; }
            public String getCapabilities() { return capabilities; }
            public Builder setCapabilities(String value) { bitField0_ |= 0x04; capabilities = value; onChanged(); return this; }
            public Builder clearCapabilities() { bitField0_ &= ~0x04; capabilities = ""; onChanged(); return this; }
        }
    }
}
