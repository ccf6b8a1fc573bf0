package com.nornera.android.private_;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.TextFormat;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * proto/connection/connection_event.proto, written by hand: encoding, parsing and the reflective operations come from the descriptor through the accessors.
 */
public final class ConnectionProtos {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessage.FieldAccessorTable connectionEventFieldAccessorTable;

    static {
        try {
            DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder();
            TextFormat.merge("name: 'proto/connection/connection_event.proto' package: 'messages.connection'"
                    + " message_type { name: 'ConnectionEvent'"
                    + " field { name: 'identifier' number: 1 label: LABEL_OPTIONAL type: TYPE_STRING }"
                    + " field { name: 'subtype' number: 2 label: LABEL_OPTIONAL type: TYPE_STRING }"
                    + " field { name: 'network_operators' number: 3 label: LABEL_REPEATED type: TYPE_STRING }"
                    + " field { name: 'connection_type' number: 4 label: LABEL_OPTIONAL type: TYPE_ENUM type_name: '.messages.connection.ConnectionType' }"
                    + " field { name: 'connection_state' number: 5 label: LABEL_OPTIONAL type: TYPE_ENUM type_name: '.messages.connection.ConnectionState' } }"
                    + " enum_type { name: 'ConnectionType' value { name: 'BLUETOOTH' number: 0 } value { name: 'MOBILE' number: 1 } value { name: 'WIFI' number: 2 } value { name: 'NO_CONNECTION' number: 3 } }"
                    + " enum_type { name: 'ConnectionState' value { name: 'CONNECTED' number: 0 } value { name: 'DISCONNECTED' number: 1 } value { name: 'UNKNOWN' number: 2 } }", file);
            descriptor = Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[] {});
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        connectionEventFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[] {"Identifier", "Subtype", "NetworkOperators", "ConnectionType", "ConnectionState"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public enum ConnectionType implements ProtocolMessageEnum {
        BLUETOOTH(0),
        MOBILE(1),
        WIFI(2),
        NO_CONNECTION(3),
        ;

        private final int value;

        private ConnectionType(int value) {
            this.value = value;
        }

        public final int getNumber() { return value; }

        public static ConnectionType forNumber(int value) {
            for (ConnectionType type : values()) {
                if (type.value == value) return type;
            }
            return null;
        }

        public static ConnectionType valueOf(Descriptors.EnumValueDescriptor desc) { return values()[desc.getIndex()]; }
        public final Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptor().getValues().get(ordinal()); }
        public final Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }
        public static Descriptors.EnumDescriptor getDescriptor() { return ConnectionProtos.getDescriptor().getEnumTypes().get(0); }
    }

    public enum ConnectionState implements ProtocolMessageEnum {
        CONNECTED(0),
        DISCONNECTED(1),
        UNKNOWN(2),
        ;

        private final int value;

        private ConnectionState(int value) {
            this.value = value;
        }

        public final int getNumber() { return value; }

        public static ConnectionState forNumber(int value) {
            for (ConnectionState type : values()) {
                if (type.value == value) return type;
            }
            return null;
        }

        public static ConnectionState valueOf(Descriptors.EnumValueDescriptor desc) { return values()[desc.getIndex()]; }
        public final Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptor().getValues().get(ordinal()); }
        public final Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }
        public static Descriptors.EnumDescriptor getDescriptor() { return ConnectionProtos.getDescriptor().getEnumTypes().get(1); }
    }

    public interface ConnectionEventOrBuilder extends MessageOrBuilder {
    }

    public static final class ConnectionEvent extends GeneratedMessage implements ConnectionEventOrBuilder {

        private static final ConnectionEvent defaultInstance = new ConnectionEvent(null);

        public static Parser<ConnectionEvent> PARSER = new AbstractParser<ConnectionEvent>() {
            public ConnectionEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        private String identifier = "";
        private String subtype = "";
        private List<String> networkOperators = Collections.emptyList();
        private ConnectionType connectionType = ConnectionType.BLUETOOTH;
        private ConnectionState connectionState = ConnectionState.CONNECTED;

        private ConnectionEvent(Builder builder) {
            super(builder);
            this.unknownFields = builder != null ? builder.getUnknownFields() : UnknownFieldSet.getDefaultInstance();
        }

        public static ConnectionEvent getDefaultInstance() { return defaultInstance; }
        public ConnectionEvent getDefaultInstanceForType() { return defaultInstance; }
        public UnknownFieldSet getUnknownFields() { return unknownFields; }
        public Parser<ConnectionEvent> getParserForType() { return PARSER; }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return connectionEventFieldAccessorTable.ensureFieldAccessorsInitialized(ConnectionEvent.class, Builder.class);
        }

        public boolean hasIdentifier() { return (bitField0_ & 0x01) != 0; }
        public String getIdentifier() { return identifier; }
        public boolean hasSubtype() { return (bitField0_ & 0x02) != 0; }
        public String getSubtype() { return subtype; }
        public List<String> getNetworkOperatorsList() { return networkOperators; }
        public int getNetworkOperatorsCount() { return networkOperators.size(); }
        public String getNetworkOperators(int index) { return networkOperators.get(index); }
        public boolean hasConnectionType() { return (bitField0_ & 0x04) != 0; }
        public ConnectionType getConnectionType() { return connectionType; }
        public boolean hasConnectionState() { return (bitField0_ & 0x08) != 0; }
        public ConnectionState getConnectionState() { return connectionState; }

        public static Builder newBuilder() { return new Builder(null); }
        public static Builder newBuilder(ConnectionEvent prototype) { return newBuilder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return newBuilder(); }
        public Builder toBuilder() { return newBuilder(this); }
        protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements ConnectionEventOrBuilder {

            private int bitField0_;
            private String identifier = "";
            private String subtype = "";
            private List<String> networkOperators = new ArrayList<String>();
            private ConnectionType connectionType = ConnectionType.BLUETOOTH;
            private ConnectionState connectionState = ConnectionState.CONNECTED;

            private Builder(BuilderParent parent) {
                super(parent);
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return connectionEventFieldAccessorTable.ensureFieldAccessorsInitialized(ConnectionEvent.class, Builder.class);
            }

            public ConnectionEvent getDefaultInstanceForType() { return defaultInstance; }

            public ConnectionEvent build() { return buildPartial(); }

            public ConnectionEvent buildPartial() {
                ConnectionEvent result = new ConnectionEvent(this);
                result.bitField0_ = bitField0_;
                result.identifier = identifier;
                result.subtype = subtype;
                result.networkOperators = Collections.unmodifiableList(new ArrayList<String>(networkOperators));
                result.connectionType = connectionType;
                result.connectionState = connectionState;
                onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                identifier = "";
                subtype = "";
                networkOperators = new ArrayList<String>();
                connectionType = ConnectionType.BLUETOOTH;
                connectionState = ConnectionState.CONNECTED;
                return this;
            }

            public boolean hasIdentifier() { return (bitField0_ & 0x01) != 0; }
            public String getIdentifier() { return identifier; }
            public Builder setIdentifier(String value) { bitField0_ |= 0x01; identifier = value; onChanged(); return this; }
            public Builder clearIdentifier() { bitField0_ &= ~0x01; identifier = ""; onChanged(); return this; }
            public boolean hasSubtype() { return (bitField0_ & 0x02) != 0; }
            public String getSubtype() { return subtype; }
            public Builder setSubtype(String value) { bitField0_ |= 0x02; subtype = value; onChanged(); return this; }
            public Builder clearSubtype() { bitField0_ &= ~0x02; subtype = ""; onChanged(); return this; }
            public List<String> getNetworkOperatorsList() { return Collections.unmodifiableList(networkOperators); }
            public int getNetworkOperatorsCount() { return networkOperators.size(); }
            public String getNetworkOperators(int index) { return networkOperators.get(index); }
            public Builder setNetworkOperators(int index, String value) { networkOperators.set(index, value); onChanged(); return this; }
            public Builder setNetworkOperators(List<String> values) { networkOperators = new ArrayList<String>(values); onChanged(); return this; }
            public Builder addNetworkOperators(String value) { networkOperators.add(value); onChanged(); return this; }
            public Builder clearNetworkOperators() { networkOperators = new ArrayList<String>(); onChanged(); return this; }
            public boolean hasConnectionType() { return (bitField0_ & 0x04) != 0; }
            public ConnectionType getConnectionType() { return connectionType; }
            public Builder setConnectionType(ConnectionType value) { bitField0_ |= 0x04; connectionType = value; onChanged(); return this; }
            public Builder clearConnectionType() { bitField0_ &= ~0x04; connectionType = ConnectionType.BLUETOOTH; onChanged(); return this; }
            public boolean hasConnectionState() { return (bitField0_ & 0x08) != 0; }
            public ConnectionState getConnectionState() { return connectionState; }
            public Builder setConnectionState(ConnectionState value) { bitField0_ |= 0x08; connectionState = value; onChanged(); return this; }
            public Builder clearConnectionState() { bitField0_ &= ~0x08; connectionState = ConnectionState.CONNECTED; onChanged(); return this; }
        }
    }
}
