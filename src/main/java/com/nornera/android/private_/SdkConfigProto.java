/*
 * Defines six protocol buffer message types for SDK settings, each an immutable message paired
 * with a mutable builder, and the static descriptor state that all of them read through
 * SdkConfigProto. SDKConfig is the root: it holds one int64 and five nested messages, and those
 * nested messages carry only int64, int32 and bool fields. Bytes come in through
 * SDKConfig.parseFrom or a PARSER, whose private stream constructor reads each tag into a field
 * and sets that field's bit in bitField0_. Alternatively, a builder collects values and
 * buildPartial copies the values and presence bits into a new message. Writing and size
 * calculation walk the same presence bits, emitting only the fields that are set and then any
 * unknown fields. Reflection goes through the descriptors and FieldAccessorTables that the static
 * block at the bottom fills in when the outer class initializes.
 */
package com.nornera.android.private_;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Holds no instance state of its own. It groups the six message types and keeps the static
 * descriptors and field accessor tables they share.
 */
public final class SdkConfigProto {

    /**
     * Read-side interface shared by UserApplicationsConfig and its builder. It declares nothing
     * beyond MessageOrBuilder, so the typed getters are only reachable through the concrete
     * classes.
     */
    public interface UserApplicationsConfigOrBuilder
            extends MessageOrBuilder{
    }

    /**
     * Immutable message with one optional int64, field number 1. Presence lives in bit 0x1 of
     * bitField0_, not in the value: a field set to 0 still reports present and is still
     * serialized, while an absent field reads as 0L. Within SDKConfig this message travels as
     * field 2.
     */
    public static final class UserApplicationsConfig extends GeneratedMessage
            implements UserApplicationsConfigOrBuilder {
        // Use UserApplicationsConfig.newBuilder() to construct.
        private static final UserApplicationsConfig defaultInstance;

        static {
            // The shared default is made through the no-init constructor, so it has an empty
            // unknown-field set and a bitField0_ of 0. initFields then sets the value to 0L, so on
            // the default has is false and get returns 0L.
            defaultInstance = new UserApplicationsConfig(true);
            defaultInstance.initFields();
        }

        /**
         * Fields read from the wire whose tags have no case in the parser. writeTo emits them
         * after the known field, so parsing and rewriting a message keeps them.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Cached result of getSerializedSize, -1 until first computed. The message does not change
         * after construction, so the cached value stays correct.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Value of field 1. It is meaningful only together with bit 0x1 of bitField0_.
         */
        private long intervalBetweenEachUpload;
        /**
         * Cache for isInitialized: -1 means not yet checked and 1 means checked and true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Presence bits for this message; only 0x1 is used here. They are set by the parsing
         * constructor or copied from the builder by buildPartial.
         */
        private int bitField0_;
        /**
         * Used by buildPartial. The builder's unknown fields become this message's, and
         * buildPartial fills in the value and presence bits right after this returns.
         */
        private UserApplicationsConfig(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance. The boolean is never read; it only selects this
         * overload.
         */
        private UserApplicationsConfig(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * The one shared empty instance. Builders compare against it by identity, so merging it
         * returns at once without changing anything.
         */
        public static UserApplicationsConfig getDefaultInstance() {
            return defaultInstance;
        }

        public UserApplicationsConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads one message from the stream. Each tag packs the field number and wire type as
         * (field << 3) | type, so 8 means field 1 encoded as a varint. Tags without a case go to
         * parseUnknownField, which stores them in the local unknown set. The loop ends on tag 0 or
         * when parseUnknownField returns false.
         */
        private UserApplicationsConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before reading, so a field missing from the input is left at 0L
            // with its bit clear.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag yields 0 when the input is exhausted, and case 0 turns that into the
                    // loop exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Although default is written before case 8, Java matches the explicit
                        // case labels first, so tag 8 never lands here.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // A repeated field 1 overwrites the earlier value, so the last occurrence
                        // wins. For example, bytes 08 05 08 07 leave 7 with bit 0x1 set.
                        case 8: {
                            this.bitField0_ |= 0x00000001;
                            this.intervalBetweenEachUpload = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is attached to the exception, so a builder's stream
                // mergeFrom can keep whatever was parsed before the fault.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O errors are rewrapped so callers only ever see
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeded or failed. This way a partial message carried by
                // an exception also has its unknown fields in place before any caller sees it.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Fetches the reflection table from the outer static field and binds it to this class and
         * its builder on first use; later calls return the same table.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SdkConfigProto.userApplicationsConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                    UserApplicationsConfig.class, UserApplicationsConfigBuilder.class);
        }

        /**
         * Parser used by SDKConfig's readMessage and by the builder's stream mergeFrom.
         * parsePartialFrom just runs the stream constructor and performs no initialization check.
         */
        public static Parser<UserApplicationsConfig> PARSER =
                new AbstractParser<UserApplicationsConfig>() {
                    public UserApplicationsConfig parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new UserApplicationsConfig(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public Parser<UserApplicationsConfig> getParserForType() {
            return PARSER;
        }

        // optional int64 interval_between_each_upload = 1;
        public boolean hasIntervalBetweenEachUpload() {
            // True only when the field was read from the wire or set through a builder. An
            // explicit 0 still answers true; the default instance answers false.
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0L when the field is absent, so callers must use hasIntervalBetweenEachUpload to
         * tell an absent field from zero.
         */
        public long getIntervalBetweenEachUpload() {
            return this.intervalBetweenEachUpload;
        }

        /**
         * Puts the scalar back to 0L. The stream constructor calls it before reading, and the
         * static initializer calls it on the default instance.
         */
        private void initFields() {
            this.intervalBetweenEachUpload = 0L;
        }

        /**
         * With no required fields to test, the first call stores 1 and returns true, and every
         * later call returns at the first check.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes field 1 only when its bit is set, then replays the unknown fields. For example,
         * value 300 goes out as tag 08 followed by varint AC 02, three bytes in all.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called for its caching side effect: the size is computed and stored before any bytes
            // go out, so later size lookups on this instance return at once.
            getSerializedSize();
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, this.intervalBetweenEachUpload);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Adds the encoded size of each present field and of the unknown fields, then caches the
         * sum. For example, value 1 costs 2 bytes (tag plus one varint byte), while -1 costs 11
         * because a negative int64 always takes a ten-byte varint.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, this.intervalBetweenEachUpload);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization hook that defers to the library, which replaces this object with a
         * form carrying its encoded bytes.
         */
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * newBuilder starts with every presence bit clear. The prototype overload copies, through
         * mergeFrom, only the fields the prototype has set, plus its unknown fields.
         */
        public static UserApplicationsConfigBuilder newBuilder() { return UserApplicationsConfigBuilder.create(); }
        public UserApplicationsConfigBuilder newBuilderForType() { return newBuilder(); }
        public static UserApplicationsConfigBuilder newBuilder(UserApplicationsConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Seeds a new builder from this message. The builder keeps its own copies, so later edits
         * do not touch this instance.
         */
        public UserApplicationsConfigBuilder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected UserApplicationsConfigBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // Builder attached to a parent. The onChanged calls in its setters then mark that
            // parent dirty, so the parent knows its nested value changed.
            UserApplicationsConfigBuilder builder = new UserApplicationsConfigBuilder(parent);
            return builder;
        }
        /**
         * Mutable counterpart holding its own value and presence bit. build and buildPartial copy
         * these into a new immutable message, so the builder can keep changing without affecting
         * messages already built.
         */
        public static final class UserApplicationsConfigBuilder extends
                GeneratedMessage.Builder<UserApplicationsConfigBuilder>
                implements UserApplicationsConfigOrBuilder {
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SdkConfigProto.userApplicationsConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                        UserApplicationsConfig.class, UserApplicationsConfigBuilder.class);
            }

            // Construct using UserApplicationsConfig.newBuilder()
            private UserApplicationsConfigBuilder() {
                // Starts detached from any parent, with value 0L and no presence bit.
                maybeForceBuilderInitialization();
            }

            private UserApplicationsConfigBuilder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * This message has no nested message fields, so there are no field builders to create
             * whatever alwaysUseFieldBuilders holds.
             */
            private void maybeForceBuilderInitialization() {
                if (UserApplicationsConfig.alwaysUseFieldBuilders) {
                }
            }
            private static UserApplicationsConfigBuilder create() {
                return new UserApplicationsConfigBuilder();
            }

            /**
             * Resets the value together with its bit. super.clear also drops any unknown fields
             * the builder holds.
             */
            public UserApplicationsConfigBuilder clear() {
                super.clear();
                this.intervalBetweenEachUpload = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Copies through a snapshot: buildPartial freezes the current state and a fresh
             * builder merges it. Only fields whose bits are set carry over, plus the unknown
             * fields.
             */
            public UserApplicationsConfigBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return SdkConfigProto.userApplicationsConfigDescriptor;
            }

            public UserApplicationsConfig getDefaultInstanceForType() {
                return UserApplicationsConfig.getDefaultInstance();
            }

            /**
             * buildPartial followed by the completeness check. Since isInitialized on a fresh
             * message returns true here, build does not throw for this type.
             */
            public UserApplicationsConfig build() {
                UserApplicationsConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Always copies the value but copies its presence bit only when set, so an unset field
             * becomes 0L with has false in the result. Keeping the from_ and to_ bit words
             * separate leaves the builder's own bits untouched. onBuilt tells the library this
             * state has been handed out.
             */
            public UserApplicationsConfig buildPartial() {
                UserApplicationsConfig result = new UserApplicationsConfig(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.intervalBetweenEachUpload = this.intervalBetweenEachUpload;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * A same-type argument goes to the typed merge below. Any other Message falls back to
             * the library's reflective merge, which matches fields through the descriptor.
             */
            public UserApplicationsConfigBuilder mergeFrom(Message other) {
                if (other instanceof UserApplicationsConfig) {
                    return mergeFrom((UserApplicationsConfig)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * The identity check against the default skips a merge that could change nothing.
             * Otherwise a field set in other overwrites this builder's value, and unknown fields
             * are combined. For example, if the builder holds 10 and other has 20 set, the result
             * is 20; if other leaves the field unset, 10 stays.
             */
            public UserApplicationsConfigBuilder mergeFrom(UserApplicationsConfig other) {
                if (other == UserApplicationsConfig.getDefaultInstance()) return this;
                if (other.hasIntervalBetweenEachUpload()) {
                    setIntervalBetweenEachUpload(other.getIntervalBetweenEachUpload());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * There are no required fields, so the builder always counts as complete.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it in. If parsing fails, the
             * finally block still merges the partial message taken from the exception before the
             * exception propagates, so fields read before the fault reach this builder.
             */
            public UserApplicationsConfigBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                UserApplicationsConfig parsedMessage = null;
                try {
                    parsedMessage = UserApplicationsConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserApplicationsConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder-side presence bits, separate from the bits of any message already built;
             * buildPartial copies them over.
             */
            private int bitField0_;

            // optional int64 interval_between_each_upload = 1;
            private long intervalBetweenEachUpload;
            /**
             * Sets the bit along with the value, so setting 0L still makes has true and puts the
             * field on the wire. onChanged reports the edit to a parent builder if one is
             * attached.
             */
            public UserApplicationsConfigBuilder setIntervalBetweenEachUpload(long value) {
                this.bitField0_ |= 0x00000001;
                this.intervalBetweenEachUpload = value;
                onChanged();
                return this;
            }
            public boolean hasIntervalBetweenEachUpload() {
                return ((this.bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getIntervalBetweenEachUpload() {
                return this.intervalBetweenEachUpload;
            }
            /**
             * Clears the bit and restores 0L, so the field is left out when the next message is
             * built and written.
             */
            public UserApplicationsConfigBuilder clearIntervalBetweenEachUpload() {
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.intervalBetweenEachUpload = 0L;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-side interface for ServiceConfig and its builder; it adds nothing to MessageOrBuilder.
     */
    public interface ServiceConfigOrBuilder
            extends MessageOrBuilder{
    }

    /**
     * Immutable message with a single optional int64, field number 1, tracked by bit 0x1 of
     * bitField0_. SDKConfig carries it as field 3. Its parse, size and write paths follow the same
     * pattern as UserApplicationsConfig.
     */
    public static final class ServiceConfig extends GeneratedMessage
            implements ServiceConfigOrBuilder {
        // Use ServiceConfig.newBuilder() to construct.
        private static final ServiceConfig defaultInstance;

        static {
            // Default instance: empty unknown fields, bit clear and value 0L, so
            // hasIdleServiceLifespan is false on it.
            defaultInstance = new ServiceConfig(true);
            defaultInstance.initFields();
        }

        /**
         * Keeps fields from the wire that have no case below, for example a tag 16 entry, and
         * writes them back unchanged after field 1.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Size cache, -1 until getSerializedSize first runs.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Value of field 1. It is 0L both when absent and when set to zero, so presence comes only
         * from bit 0x1.
         */
        private long idleServiceLifespan;
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        /**
         * Called by buildPartial, which fills in the value and presence bit afterwards; the
         * unknown fields are taken from the builder.
         */
        private ServiceConfig(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private ServiceConfig(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ServiceConfig getDefaultInstance() {
            return defaultInstance;
        }

        public ServiceConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Stream constructor that reads tags until 0 or until parseUnknownField returns false.
         * Only tag 8, field 1 as a varint, is read into a field; every other tag is kept as
         * unknown.
         */
        private ServiceConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from 0L, so an input without field 1 still yields a defined value.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // A later occurrence of field 1 replaces an earlier one, matching the
                        // overwrite done by the builder's mergeFrom.
                        case 8: {
                            this.bitField0_ |= 0x00000001;
                            this.idleServiceLifespan = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Passes the partial message to callers through the exception, so a builder can
                // merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both the success and failure paths, so the partial message attached to
                // an exception also has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Binds the shared reflection table to ServiceConfig and its builder on first use and
         * returns it.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SdkConfigProto.serviceConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                    ServiceConfig.class, ServiceConfigBuilder.class);
        }

        /**
         * Parser used by SDKConfig for field 3 and by ServiceConfigBuilder's stream mergeFrom.
         */
        public static Parser<ServiceConfig> PARSER =
                new AbstractParser<ServiceConfig>() {
                    public ServiceConfig parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ServiceConfig(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public Parser<ServiceConfig> getParserForType() {
            return PARSER;
        }

        // optional int64 idle_service_lifespan = 1;
        public boolean hasIdleServiceLifespan() {
            // Presence test on bit 0x1; it answers true even for an explicit 0.
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0L when absent, so pair it with hasIdleServiceLifespan.
         */
        public long getIdleServiceLifespan() {
            return this.idleServiceLifespan;
        }

        private void initFields() {
            this.idleServiceLifespan = 0L;
        }

        /**
         * Caches 1 on the first call and returns true, since nothing in this message is required.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes field 1 only when present, then the unknown fields. For example, value 60000
         * needs a three-byte varint, so together with tag 08 the field takes four bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache before writing. The value is not needed here, but later size
            // queries reuse it.
            getSerializedSize();
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, this.idleServiceLifespan);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums the present fields and the unknown fields and caches the total in
         * memoizedSerializedSize. An absent field adds nothing, so the default instance, which has
         * no unknown fields, has size 0.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, this.idleServiceLifespan);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through the library's replacement form for this message.
         */
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Fresh builders have the bit clear. The prototype overload copies only what the prototype
         * has set.
         */
        public static ServiceConfigBuilder newBuilder() { return ServiceConfigBuilder.create(); }
        public ServiceConfigBuilder newBuilderForType() { return newBuilder(); }
        public static ServiceConfigBuilder newBuilder(ServiceConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Returns a new builder holding a copy of this message's set field and unknown fields.
         */
        public ServiceConfigBuilder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected ServiceConfigBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // Constructor for nested editing: edits are reported to the given parent through
            // onChanged.
            ServiceConfigBuilder builder = new ServiceConfigBuilder(parent);
            return builder;
        }
        /**
         * Mutable builder for ServiceConfig with its own value and presence bit. Built messages
         * are independent snapshots of it.
         */
        public static final class ServiceConfigBuilder extends
                GeneratedMessage.Builder<ServiceConfigBuilder>
                implements ServiceConfigOrBuilder {
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SdkConfigProto.serviceConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                        ServiceConfig.class, ServiceConfigBuilder.class);
            }

            // Construct using ServiceConfig.newBuilder()
            private ServiceConfigBuilder() {
                maybeForceBuilderInitialization();
            }

            private ServiceConfigBuilder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (ServiceConfig.alwaysUseFieldBuilders) {
                }
            }
            private static ServiceConfigBuilder create() {
                return new ServiceConfigBuilder();
            }

            /**
             * Returns the builder to the empty state: value 0L, bit 0x1 cleared, and unknown
             * fields dropped by super.clear.
             */
            public ServiceConfigBuilder clear() {
                super.clear();
                this.idleServiceLifespan = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Takes a snapshot through buildPartial and merges it into a new builder, so only set
             * fields and unknown fields are copied.
             */
            public ServiceConfigBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return SdkConfigProto.serviceConfigDescriptor;
            }

            public ServiceConfig getDefaultInstanceForType() {
                return ServiceConfig.getDefaultInstance();
            }

            /**
             * Checks completeness after buildPartial; with no required fields the check passes.
             */
            public ServiceConfig build() {
                ServiceConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Always copies the value but copies the bit only if set. onBuilt records that this
             * builder's state has been built.
             */
            public ServiceConfig buildPartial() {
                ServiceConfig result = new ServiceConfig(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.idleServiceLifespan = this.idleServiceLifespan;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Uses the typed merge for a ServiceConfig and the reflective library merge for any
             * other Message.
             */
            public ServiceConfigBuilder mergeFrom(Message other) {
                if (other instanceof ServiceConfig) {
                    return mergeFrom((ServiceConfig)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Skips the shared default by identity. A field set in other replaces this builder's
             * value, and an unset one leaves it alone. For example, if the builder holds 120 and
             * other has 0 set, the result is 0 with has true.
             */
            public ServiceConfigBuilder mergeFrom(ServiceConfig other) {
                if (other == ServiceConfig.getDefaultInstance()) return this;
                if (other.hasIdleServiceLifespan()) {
                    setIdleServiceLifespan(other.getIdleServiceLifespan());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Stream merge that keeps a partial result: on a parse error, the unfinished message
             * is merged in the finally block and the exception is rethrown.
             */
            public ServiceConfigBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ServiceConfig parsedMessage = null;
                try {
                    parsedMessage = ServiceConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ServiceConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * The builder's own presence bit for field 1, kept apart from any built message.
             */
            private int bitField0_;

            // optional int64 idle_service_lifespan = 1;
            private long idleServiceLifespan;
            /**
             * Marks the field present even for 0L, then notifies any parent builder.
             */
            public ServiceConfigBuilder setIdleServiceLifespan(long value) {
                this.bitField0_ |= 0x00000001;
                this.idleServiceLifespan = value;
                onChanged();
                return this;
            }
            public boolean hasIdleServiceLifespan() {
                return ((this.bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getIdleServiceLifespan() {
                return this.idleServiceLifespan;
            }
            /**
             * Drops presence and resets the value to 0L, then notifies any parent builder.
             */
            public ServiceConfigBuilder clearIdleServiceLifespan() {
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.idleServiceLifespan = 0L;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-side interface for ScanConfig and its builder; it declares no methods of its own.
     */
    public interface ScanConfigOrBuilder
            extends MessageOrBuilder{
    }

    /**
     * Immutable message with seven optional fields: five int64 values numbered 1 to 5 and two
     * bools numbered 6 and 7. Field n uses presence bit 1 << (n - 1), so field 1 is 0x01 and field
     * 7 is 0x40. SDKConfig carries it as field 4.
     */
    public static final class ScanConfig extends GeneratedMessage
            implements ScanConfigOrBuilder {
        // Use ScanConfig.newBuilder() to construct.
        private static final ScanConfig defaultInstance;

        static {
            // Default instance: every bit clear, the five longs at 0L and both booleans false.
            defaultInstance = new ScanConfig(true);
            defaultInstance.initFields();
        }

        /**
         * Holds wire fields this parser has no case for, for example tag 10 (field 1 sent
         * length-delimited), and writes them back after field 7.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Size cache, -1 until first computed.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Fields 1 to 5, backed in order by bits 0x01, 0x02, 0x04, 0x08 and 0x10.
         */
        private long fineLocationScanInterval;
        private long coarseLocationScanInterval;
        private long gpsScanInterval;
        private long wifiScanTimeout;
        private long gpsScanTimeout;
        /**
         * Fields 6 and 7 use bits 0x20 and 0x40. Each boolean is false both when absent and when
         * sent as false.
         */
        private boolean networkProviderEnabled;
        private boolean gpsProviderEnabled;
        private byte memoizedIsInitialized = -1;
        /**
         * One int holds all seven presence bits, and nothing here sets a bit above 0x40.
         */
        private int bitField0_;
        /**
         * Constructor used by buildPartial; values and bits are copied in right after it returns.
         */
        private ScanConfig(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private ScanConfig(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ScanConfig getDefaultInstance() {
            return defaultInstance;
        }

        public ScanConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields in whatever order the wire gives them. Field n sent as a varint has tag n *
         * 8, so tags 8 to 56 select fields 1 to 7. The same field number with another wire type
         * produces a different tag and falls to default as unknown.
         */
        private ScanConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // All seven values start at their defaults, so absent fields read as 0L or false.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1: this sets bit 0x01 and reads a varint, and a later tag
                        // 8 overwrites the value.
                        case 8: {
                            this.bitField0_ |= 0x00000001;
                            this.fineLocationScanInterval = input.readInt64();
                            break;
                        }
                        // Tag 16 is (2 << 3) | 0, which is field 2 with bit 0x02.
                        case 16: {
                            this.bitField0_ |= 0x00000002;
                            this.coarseLocationScanInterval = input.readInt64();
                            break;
                        }
                        // Tag 24 is field 3, with bit 0x04.
                        case 24: {
                            this.bitField0_ |= 0x00000004;
                            this.gpsScanInterval = input.readInt64();
                            break;
                        }
                        // Tag 32 is field 4, with bit 0x08.
                        case 32: {
                            this.bitField0_ |= 0x00000008;
                            this.wifiScanTimeout = input.readInt64();
                            break;
                        }
                        // Tag 40 is field 5, with bit 0x10.
                        case 40: {
                            this.bitField0_ |= 0x00000010;
                            this.gpsScanTimeout = input.readInt64();
                            break;
                        }
                        // Tag 48 is field 6, with bit 0x20. readBool turns any nonzero varint into
                        // true.
                        case 48: {
                            this.bitField0_ |= 0x00000020;
                            this.networkProviderEnabled = input.readBool();
                            break;
                        }
                        // Tag 56 is field 7, with bit 0x40, decoded the same way as field 6.
                        case 56: {
                            this.bitField0_ |= 0x00000040;
                            this.gpsProviderEnabled = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message travels with the exception, so builders can still merge the
                // fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are built even when parsing fails partway.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reflection table bound to ScanConfig and its builder. Its field order follows field
         * numbers 1 to 7.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SdkConfigProto.scanConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                    ScanConfig.class, ScanConfigBuilder.class);
        }

        /**
         * Parser used by SDKConfig for field 4 and by ScanConfigBuilder's stream mergeFrom.
         */
        public static com.google.protobuf.Parser<ScanConfig> PARSER =
                new AbstractParser<ScanConfig>() {
                    public ScanConfig parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ScanConfig(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public com.google.protobuf.Parser<ScanConfig> getParserForType() {
            return PARSER;
        }

        // optional int64 fine_location_scan_interval = 1;
        public boolean hasFineLocationScanInterval() {
            // Each has method masks its own bit: 0x01 here, then 0x02, 0x04 and so on up to 0x40
            // for field 7.
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0L when absent; only hasFineLocationScanInterval separates an absent field from
         * zero.
         */
        public long getFineLocationScanInterval() {
            return this.fineLocationScanInterval;
        }

        // optional int64 coarse_location_scan_interval = 2;
        public boolean hasCoarseLocationScanInterval() {
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getCoarseLocationScanInterval() {
            return this.coarseLocationScanInterval;
        }

        // optional int64 gps_scan_interval = 3;
        public boolean hasGpsScanInterval() {
            return ((this.bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getGpsScanInterval() {
            return this.gpsScanInterval;
        }

        // optional int64 wifi_scan_timeout = 4;
        public boolean hasWifiScanTimeout() {
            return ((this.bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getWifiScanTimeout() {
            return this.wifiScanTimeout;
        }

        // optional int64 gps_scan_timeout = 5;
        public boolean hasGpsScanTimeout() {
            return ((this.bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getGpsScanTimeout() {
            return this.gpsScanTimeout;
        }

        // optional bool network_provider_enabled = 6;
        public boolean hasNetworkProviderEnabled() {
            // Presence of field 6 is separate from its value: has true with get false means false
            // was sent or set explicitly.
            return ((this.bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * Returns false both when the field is absent and when it is explicitly false.
         */
        public boolean getNetworkProviderEnabled() {
            return this.networkProviderEnabled;
        }

        // optional bool gps_provider_enabled = 7;
        public boolean hasGpsProviderEnabled() {
            return ((this.bitField0_ & 0x00000040) == 0x00000040);
        }

        public boolean getGpsProviderEnabled() {
            return this.gpsProviderEnabled;
        }

        /**
         * Resets all seven values to 0L or false. The presence bits are not touched here.
         */
        private void initFields() {
            this.fineLocationScanInterval = 0L;
            this.coarseLocationScanInterval = 0L;
            this.gpsScanInterval = 0L;
            this.wifiScanTimeout = 0L;
            this.gpsScanTimeout = 0L;
            this.networkProviderEnabled = false;
            this.gpsProviderEnabled = false;
        }

        /**
         * Caches 1 on the first call, since no field of this message is required.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in ascending field number, the five longs first and then the two
         * bools, followed by the unknown fields. The order on the wire follows the order of these
         * checks.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Primes the size cache before any bytes are written.
            getSerializedSize();
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, this.fineLocationScanInterval);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, this.coarseLocationScanInterval);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, this.gpsScanInterval);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, this.wifiScanTimeout);
            }
            if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, this.gpsScanTimeout);
            }
            if (((this.bitField0_ & 0x00000020) == 0x00000020)) {
                // A present false is still written, as tag 30 followed by byte 00.
                output.writeBool(6, this.networkProviderEnabled);
            }
            if (((this.bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBool(7, this.gpsProviderEnabled);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Totals the present fields plus the unknown fields. For example, with fields 1 to 5 each
         * set below 128 (2 bytes each) and both bools set (2 bytes each), the total is 14 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, this.fineLocationScanInterval);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, this.coarseLocationScanInterval);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(3, this.gpsScanInterval);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, this.wifiScanTimeout);
            }
            if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt64Size(5, this.gpsScanTimeout);
            }
            if (((this.bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBoolSize(6, this.networkProviderEnabled);
            }
            if (((this.bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBoolSize(7, this.gpsProviderEnabled);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization defers to the library's replacement form.
         */
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Builders start empty. The prototype overload copies only the fields whose bits are set.
         */
        public static ScanConfigBuilder newBuilder() { return ScanConfigBuilder.create(); }
        public ScanConfigBuilder newBuilderForType() { return newBuilder(); }
        public static ScanConfigBuilder newBuilder(ScanConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Returns a builder seeded with this message's set fields and unknown fields.
         */
        public ScanConfigBuilder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected ScanConfigBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // Builder tied to a parent that onChanged marks dirty.
            ScanConfigBuilder builder = new ScanConfigBuilder(parent);
            return builder;
        }
        /**
         * Mutable builder with its own seven values and presence bits; buildPartial copies them
         * into a new ScanConfig.
         */
        public static final class ScanConfigBuilder extends
                GeneratedMessage.Builder<ScanConfigBuilder>
                implements ScanConfigOrBuilder {
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SdkConfigProto.scanConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                        ScanConfig.class, ScanConfigBuilder.class);
            }

            // Construct using ScanConfig.newBuilder()
            private ScanConfigBuilder() {
                maybeForceBuilderInitialization();
            }

            private ScanConfigBuilder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (ScanConfig.alwaysUseFieldBuilders) {
                }
            }
            private static ScanConfigBuilder create() {
                return new ScanConfigBuilder();
            }

            /**
             * Resets each value next to its own bit, so afterwards no has method returns true.
             * super.clear drops the unknown fields.
             */
            public ScanConfigBuilder clear() {
                super.clear();
                this.fineLocationScanInterval = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.coarseLocationScanInterval = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.gpsScanInterval = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                this.wifiScanTimeout = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                this.gpsScanTimeout = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                this.networkProviderEnabled = false;
                this.bitField0_ = (this.bitField0_ & ~0x00000020);
                this.gpsProviderEnabled = false;
                this.bitField0_ = (this.bitField0_ & ~0x00000040);
                return this;
            }

            /**
             * Copies by snapshot and merge, so only set fields carry over.
             */
            public ScanConfigBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return SdkConfigProto.scanConfigDescriptor;
            }

            public ScanConfig getDefaultInstanceForType() {
                return ScanConfig.getDefaultInstance();
            }

            /**
             * Completeness check after buildPartial; nothing is required, so it passes.
             */
            public ScanConfig build() {
                ScanConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all seven values but rebuilds the bit word from only the bits set here, one
             * check per field. onBuilt records that the state was handed out.
             */
            public ScanConfig buildPartial() {
                ScanConfig result = new ScanConfig(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.fineLocationScanInterval = this.fineLocationScanInterval;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.coarseLocationScanInterval = this.coarseLocationScanInterval;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.gpsScanInterval = this.gpsScanInterval;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.wifiScanTimeout = this.wifiScanTimeout;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.gpsScanTimeout = this.gpsScanTimeout;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.networkProviderEnabled = this.networkProviderEnabled;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.gpsProviderEnabled = this.gpsProviderEnabled;
                // The bit word is assigned last, after every value is in place.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Uses the typed merge for a ScanConfig and the reflective library merge otherwise.
             */
            public ScanConfigBuilder mergeFrom(Message other) {
                if (other instanceof ScanConfig) {
                    return mergeFrom((ScanConfig)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges field by field: each field set in other overwrites the builder's value, and
             * unset ones are left alone. For example, if the builder has networkProviderEnabled
             * true, an other with it set to false gives false, while an other without it keeps
             * true.
             */
            public ScanConfigBuilder mergeFrom(ScanConfig other) {
                if (other == ScanConfig.getDefaultInstance()) return this;
                if (other.hasFineLocationScanInterval()) {
                    setFineLocationScanInterval(other.getFineLocationScanInterval());
                }
                if (other.hasCoarseLocationScanInterval()) {
                    setCoarseLocationScanInterval(other.getCoarseLocationScanInterval());
                }
                if (other.hasGpsScanInterval()) {
                    setGpsScanInterval(other.getGpsScanInterval());
                }
                if (other.hasWifiScanTimeout()) {
                    setWifiScanTimeout(other.getWifiScanTimeout());
                }
                if (other.hasGpsScanTimeout()) {
                    setGpsScanTimeout(other.getGpsScanTimeout());
                }
                if (other.hasNetworkProviderEnabled()) {
                    setNetworkProviderEnabled(other.getNetworkProviderEnabled());
                }
                if (other.hasGpsProviderEnabled()) {
                    setGpsProviderEnabled(other.getGpsProviderEnabled());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Stream merge in which the unfinished message from a parse error is merged before the
             * exception is rethrown.
             */
            public ScanConfigBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ScanConfig parsedMessage = null;
                try {
                    parsedMessage = ScanConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ScanConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder-side bits 0x01 to 0x40 for fields 1 to 7.
             */
            private int bitField0_;

            // optional int64 fine_location_scan_interval = 1;
            private long fineLocationScanInterval;
            /**
             * Setting any value, even 0L, marks field 1 present; onChanged then notifies a parent
             * builder.
             */
            public ScanConfigBuilder setFineLocationScanInterval(long value) {
                this.bitField0_ |= 0x00000001;
                this.fineLocationScanInterval = value;
                onChanged();
                return this;
            }
            public boolean hasFineLocationScanInterval() {
                return ((this.bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getFineLocationScanInterval() {
                return this.fineLocationScanInterval;
            }
            /**
             * Clears bit 0x01 and resets to 0L, so field 1 is left out of the next build.
             */
            public ScanConfigBuilder clearFineLocationScanInterval() {
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.fineLocationScanInterval = 0L;
                onChanged();
                return this;
            }

            // optional int64 coarse_location_scan_interval = 2;
            private long coarseLocationScanInterval;
            /**
             * Same set pattern for field 2, using bit 0x02.
             */
            public ScanConfigBuilder setCoarseLocationScanInterval(long value) {
                this.bitField0_ |= 0x00000002;
                this.coarseLocationScanInterval = value;
                onChanged();
                return this;
            }
            public boolean hasCoarseLocationScanInterval() {
                return ((this.bitField0_ & 0x00000002) == 0x00000002);
            }
            public long getCoarseLocationScanInterval() {
                return this.coarseLocationScanInterval;
            }
            /**
             * Clears bit 0x02, so field 2 is no longer written.
             */
            public ScanConfigBuilder clearCoarseLocationScanInterval() {
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.coarseLocationScanInterval = 0L;
                onChanged();
                return this;
            }

            // optional int64 gps_scan_interval = 3;
            private long gpsScanInterval;
            /**
             * Setter for field 3, using bit 0x04.
             */
            public ScanConfigBuilder setGpsScanInterval(long value) {
                this.bitField0_ |= 0x00000004;
                this.gpsScanInterval = value;
                onChanged();
                return this;
            }
            public boolean hasGpsScanInterval() {
                return ((this.bitField0_ & 0x00000004) == 0x00000004);
            }
            public long getGpsScanInterval() {
                return this.gpsScanInterval;
            }
            public ScanConfigBuilder clearGpsScanInterval() {
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                this.gpsScanInterval = 0L;
                onChanged();
                return this;
            }

            // optional int64 wifi_scan_timeout = 4;
            private long wifiScanTimeout;
            /**
             * Setter for field 4, using bit 0x08.
             */
            public ScanConfigBuilder setWifiScanTimeout(long value) {
                this.bitField0_ |= 0x00000008;
                this.wifiScanTimeout = value;
                onChanged();
                return this;
            }
            public boolean hasWifiScanTimeout() {
                return ((this.bitField0_ & 0x00000008) == 0x00000008);
            }
            public long getWifiScanTimeout() {
                return this.wifiScanTimeout;
            }
            public ScanConfigBuilder clearWifiScanTimeout() {
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                this.wifiScanTimeout = 0L;
                onChanged();
                return this;
            }

            // optional int64 gps_scan_timeout = 5;
            private long gpsScanTimeout;
            /**
             * Setter for field 5, using bit 0x10.
             */
            public ScanConfigBuilder setGpsScanTimeout(long value) {
                this.bitField0_ |= 0x00000010;
                this.gpsScanTimeout = value;
                onChanged();
                return this;
            }
            public boolean hasGpsScanTimeout() {
                return ((this.bitField0_ & 0x00000010) == 0x00000010);
            }
            public long getGpsScanTimeout() {
                return this.gpsScanTimeout;
            }
            public ScanConfigBuilder clearGpsScanTimeout() {
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                this.gpsScanTimeout = 0L;
                onChanged();
                return this;
            }

            // optional bool network_provider_enabled = 6;
            private boolean networkProviderEnabled;
            /**
             * Setter for field 6, using bit 0x20. Setting false still marks the field present, so
             * it is written as tag 30 and byte 00.
             */
            public ScanConfigBuilder setNetworkProviderEnabled(boolean value) {
                this.bitField0_ |= 0x00000020;
                this.networkProviderEnabled = value;
                onChanged();
                return this;
            }
            public boolean hasNetworkProviderEnabled() {
                return ((this.bitField0_ & 0x00000020) == 0x00000020);
            }
            public boolean getNetworkProviderEnabled() {
                return this.networkProviderEnabled;
            }
            /**
             * Clearing drops bit 0x20, which is not the same as setting false: after clearing, the
             * field disappears from the wire.
             */
            public ScanConfigBuilder clearNetworkProviderEnabled() {
                this.bitField0_ = (this.bitField0_ & ~0x00000020);
                this.networkProviderEnabled = false;
                onChanged();
                return this;
            }

            // optional bool gps_provider_enabled = 7;
            private boolean gpsProviderEnabled;
            /**
             * Setter for field 7, using bit 0x40. A present value is written as tag 38 followed by
             * 00 or 01.
             */
            public ScanConfigBuilder setGpsProviderEnabled(boolean value) {
                this.bitField0_ |= 0x00000040;
                this.gpsProviderEnabled = value;
                onChanged();
                return this;
            }
            public boolean hasGpsProviderEnabled() {
                return ((this.bitField0_ & 0x00000040) == 0x00000040);
            }
            public boolean getGpsProviderEnabled() {
                return this.gpsProviderEnabled;
            }
            /**
             * Drops bit 0x40 and resets the value to false.
             */
            public ScanConfigBuilder clearGpsProviderEnabled() {
                this.bitField0_ = (this.bitField0_ & ~0x00000040);
                this.gpsProviderEnabled = false;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-side interface for LocationConfig and its builder, with no methods of its own.
     */
    public interface LocationConfigOrBuilder
            extends MessageOrBuilder{
    }

    /**
     * Immutable message with three optional int64 fields numbered 1 to 3 and one optional int32
     * numbered 4, using bits 0x01 to 0x08. SDKConfig carries it as field 5.
     */
    public static final class LocationConfig extends GeneratedMessage
            implements LocationConfigOrBuilder {
        // Use LocationConfig.newBuilder() to construct.
        private static final LocationConfig defaultInstance;

        static {
            // Default instance: all four bits clear and every value at zero.
            defaultInstance = new LocationConfig(true);
            defaultInstance.initFields();
        }

        /**
         * Unknown-field store, replayed by writeTo after field 4.
         */
        private final UnknownFieldSet unknownFields;
        private int memoizedSerializedSize = -1;
        /**
         * Fields 1, 2 and 3, with bits 0x01, 0x02 and 0x04.
         */
        private long locationIntervalAfterFailures;
        private long fineLocationRequestInterval;
        private long coarseLocationRequestInterval;
        /**
         * Field 4, with bit 0x08, the only 32-bit field in this message.
         */
        private int thresholdForLocationFailures;
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private LocationConfig(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private LocationConfig(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static LocationConfig getDefaultInstance() {
            return defaultInstance;
        }

        public LocationConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Stream constructor: tags 8, 16, 24 and 32 select fields 1 to 4 as varints, and anything
         * else is stored as unknown.
         */
        private LocationConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Zero defaults first, so absent fields read as 0.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1; a later occurrence replaces this value.
                        case 8: {
                            this.bitField0_ |= 0x00000001;
                            this.locationIntervalAfterFailures = input.readInt64();
                            break;
                        }
                        // Tag 16 is field 2, with bit 0x02.
                        case 16: {
                            this.bitField0_ |= 0x00000002;
                            this.fineLocationRequestInterval = input.readInt64();
                            break;
                        }
                        // Tag 24 is field 3, with bit 0x04.
                        case 24: {
                            this.bitField0_ |= 0x00000004;
                            this.coarseLocationRequestInterval = input.readInt64();
                            break;
                        }
                        // Tag 32 is field 4, with bit 0x08, read as a 32-bit value.
                        case 32: {
                            this.bitField0_ |= 0x00000008;
                            // readInt32 keeps the low 32 bits of the varint it reads.
                            this.thresholdForLocationFailures = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message is attached so that a builder can merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are built on both the success and failure paths.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reflection table bound to LocationConfig and its builder on first use.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SdkConfigProto.locationConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                    LocationConfig.class, LocationConfigBuilder.class);
        }

        /**
         * Parser used by SDKConfig for field 5 and by LocationConfigBuilder's stream mergeFrom.
         */
        public static Parser<LocationConfig> PARSER =
                new AbstractParser<LocationConfig>() {
                    public LocationConfig parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new LocationConfig(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public Parser<LocationConfig> getParserForType() {
            return PARSER;
        }

        // optional int64 location_interval_after_failures = 1;
        public boolean hasLocationIntervalAfterFailures() {
            // Tests bit 0x01; true for an explicit 0.
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getLocationIntervalAfterFailures() {
            return this.locationIntervalAfterFailures;
        }

        // optional int64 fine_location_request_interval = 2;
        public boolean hasFineLocationRequestInterval() {
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getFineLocationRequestInterval() {
            return this.fineLocationRequestInterval;
        }

        // optional int64 coarse_location_request_interval = 3;
        public boolean hasCoarseLocationRequestInterval() {
            return ((this.bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getCoarseLocationRequestInterval() {
            return this.coarseLocationRequestInterval;
        }

        // optional int32 threshold_for_location_failures = 4;
        public boolean hasThresholdForLocationFailures() {
            // Tests bit 0x08 for field 4.
            return ((this.bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Returns 0 when absent; use hasThresholdForLocationFailures to tell absent from zero.
         */
        public int getThresholdForLocationFailures() {
            return this.thresholdForLocationFailures;
        }

        /**
         * Defaults: the three longs to 0L and the int to 0.
         */
        private void initFields() {
            this.locationIntervalAfterFailures = 0L;
            this.fineLocationRequestInterval = 0L;
            this.coarseLocationRequestInterval = 0L;
            this.thresholdForLocationFailures = 0;
        }

        /**
         * Caches 1 on the first call; there are no required fields.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields 1 to 4 in order, field 4 with writeInt32, then the unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, this.locationIntervalAfterFailures);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, this.fineLocationRequestInterval);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, this.coarseLocationRequestInterval);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                // A negative int32 is sign-extended on the wire: -1 takes a ten-byte varint, so 11
                // bytes together with its tag.
                output.writeInt32(4, this.thresholdForLocationFailures);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Totals the present fields plus the unknown fields and caches the result. For example,
         * field 2 set to 1000 (tag plus a two-byte varint) and field 4 set to 3 (2 bytes) give 5
         * bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, this.locationIntervalAfterFailures);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, this.fineLocationRequestInterval);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(3, this.coarseLocationRequestInterval);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, this.thresholdForLocationFailures);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through the library's replacement form.
         */
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Builders start empty. The prototype overload copies only the set fields and the unknown
         * fields.
         */
        public static LocationConfigBuilder newBuilder() { return LocationConfigBuilder.create(); }
        public LocationConfigBuilder newBuilderForType() { return newBuilder(); }
        public static LocationConfigBuilder newBuilder(LocationConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Returns a builder seeded from this message; later edits stay in the builder.
         */
        public LocationConfigBuilder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected LocationConfigBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // Builder tied to a parent that onChanged marks dirty.
            LocationConfigBuilder builder = new LocationConfigBuilder(parent);
            return builder;
        }
        /**
         * Mutable builder for LocationConfig with its own four values and presence bits.
         */
        public static final class LocationConfigBuilder extends
                GeneratedMessage.Builder<LocationConfigBuilder>
                implements LocationConfigOrBuilder {
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SdkConfigProto.locationConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                        LocationConfig.class, LocationConfigBuilder.class);
            }

            // Construct using LocationConfig.newBuilder()
            private LocationConfigBuilder() {
                maybeForceBuilderInitialization();
            }

            private LocationConfigBuilder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (LocationConfig.alwaysUseFieldBuilders) {
                }
            }
            private static LocationConfigBuilder create() {
                return new LocationConfigBuilder();
            }

            /**
             * Resets each value alongside its bit and drops unknown fields through super.clear.
             */
            public LocationConfigBuilder clear() {
                super.clear();
                this.locationIntervalAfterFailures = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.fineLocationRequestInterval = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.coarseLocationRequestInterval = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                this.thresholdForLocationFailures = 0;
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Copies by snapshot and merge, so only set fields carry over.
             */
            public LocationConfigBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return SdkConfigProto.locationConfigDescriptor;
            }

            public LocationConfig getDefaultInstanceForType() {
                return LocationConfig.getDefaultInstance();
            }

            /**
             * Completeness check after buildPartial, which passes since nothing is required.
             */
            public LocationConfig build() {
                LocationConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all four values and only the set bits into a new message, then calls onBuilt.
             */
            public LocationConfig buildPartial() {
                LocationConfig result = new LocationConfig(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.locationIntervalAfterFailures = this.locationIntervalAfterFailures;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.fineLocationRequestInterval = this.fineLocationRequestInterval;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.coarseLocationRequestInterval = this.coarseLocationRequestInterval;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.thresholdForLocationFailures = this.thresholdForLocationFailures;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Uses the typed merge for a LocationConfig and the reflective library merge
             * otherwise.
             */
            public LocationConfigBuilder mergeFrom(Message other) {
                if (other instanceof LocationConfig) {
                    return mergeFrom((LocationConfig)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Each field set in other overwrites the builder's value. For example, if the
             * builder's threshold is 3, an other with threshold 5 gives 5, while an other that
             * sets only field 1 leaves the threshold at 3.
             */
            public LocationConfigBuilder mergeFrom(LocationConfig other) {
                if (other == LocationConfig.getDefaultInstance()) return this;
                if (other.hasLocationIntervalAfterFailures()) {
                    setLocationIntervalAfterFailures(other.getLocationIntervalAfterFailures());
                }
                if (other.hasFineLocationRequestInterval()) {
                    setFineLocationRequestInterval(other.getFineLocationRequestInterval());
                }
                if (other.hasCoarseLocationRequestInterval()) {
                    setCoarseLocationRequestInterval(other.getCoarseLocationRequestInterval());
                }
                if (other.hasThresholdForLocationFailures()) {
                    setThresholdForLocationFailures(other.getThresholdForLocationFailures());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Stream merge that keeps fields read before a parse error by merging the unfinished
             * message in the finally block.
             */
            public LocationConfigBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                LocationConfig parsedMessage = null;
                try {
                    parsedMessage = LocationConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LocationConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder-side bits 0x01 to 0x08 for fields 1 to 4.
             */
            private int bitField0_;

            // optional int64 location_interval_after_failures = 1;
            private long locationIntervalAfterFailures;
            /**
             * Marks field 1 present, even for 0L, and notifies a parent builder.
             */
            public LocationConfigBuilder setLocationIntervalAfterFailures(long value) {
                this.bitField0_ |= 0x00000001;
                this.locationIntervalAfterFailures = value;
                onChanged();
                return this;
            }
            public boolean hasLocationIntervalAfterFailures() {
                return ((this.bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getLocationIntervalAfterFailures() {
                return this.locationIntervalAfterFailures;
            }
            /**
             * Drops bit 0x01 and resets the value to 0L.
             */
            public LocationConfigBuilder clearLocationIntervalAfterFailures() {
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.locationIntervalAfterFailures = 0L;
                onChanged();
                return this;
            }

            // optional int64 fine_location_request_interval = 2;
            private long fineLocationRequestInterval;
            /**
             * Setter for field 2, using bit 0x02.
             */
            public LocationConfigBuilder setFineLocationRequestInterval(long value) {
                this.bitField0_ |= 0x00000002;
                this.fineLocationRequestInterval = value;
                onChanged();
                return this;
            }
            public boolean hasFineLocationRequestInterval() {
                return ((this.bitField0_ & 0x00000002) == 0x00000002);
            }
            public long getFineLocationRequestInterval() {
                return this.fineLocationRequestInterval;
            }
            public LocationConfigBuilder clearFineLocationRequestInterval() {
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.fineLocationRequestInterval = 0L;
                onChanged();
                return this;
            }

            // optional int64 coarse_location_request_interval = 3;
            private long coarseLocationRequestInterval;
            /**
             * Setter for field 3, using bit 0x04.
             */
            public LocationConfigBuilder setCoarseLocationRequestInterval(long value) {
                this.bitField0_ |= 0x00000004;
                this.coarseLocationRequestInterval = value;
                onChanged();
                return this;
            }
            public boolean hasCoarseLocationRequestInterval() {
                return ((this.bitField0_ & 0x00000004) == 0x00000004);
            }
            public long getCoarseLocationRequestInterval() {
                return this.coarseLocationRequestInterval;
            }
            public LocationConfigBuilder clearCoarseLocationRequestInterval() {
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                this.coarseLocationRequestInterval = 0L;
                onChanged();
                return this;
            }

            // optional int32 threshold_for_location_failures = 4;
            private int thresholdForLocationFailures;
            /**
             * Setter for field 4, using bit 0x08. Negative values are accepted and encode as
             * ten-byte varints.
             */
            public LocationConfigBuilder setThresholdForLocationFailures(int value) {
                this.bitField0_ |= 0x00000008;
                this.thresholdForLocationFailures = value;
                onChanged();
                return this;
            }
            public boolean hasThresholdForLocationFailures() {
                return ((this.bitField0_ & 0x00000008) == 0x00000008);
            }
            public int getThresholdForLocationFailures() {
                return this.thresholdForLocationFailures;
            }
            /**
             * Drops bit 0x08 and resets the value to 0.
             */
            public LocationConfigBuilder clearThresholdForLocationFailures() {
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                this.thresholdForLocationFailures = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-side interface for CrowdSourcingConfig and its builder, with no methods of its own.
     */
    public interface CrowdSourcingConfigOrBuilder
            extends MessageOrBuilder{
    }

    /**
     * Immutable message with six optional int64 fields numbered 1 to 6, tracked by bits 0x01 to
     * 0x20. SDKConfig carries it as field 6.
     */
    public static final class CrowdSourcingConfig extends GeneratedMessage
            implements CrowdSourcingConfigOrBuilder {
        // Use CrowdSourcingConfig.newBuilder() to construct.
        private static final CrowdSourcingConfig defaultInstance;

        static {
            // Default instance: all bits clear and all six values at 0L.
            defaultInstance = new CrowdSourcingConfig(true);
            defaultInstance.initFields();
        }

        /**
         * Unknown-field store, replayed by writeTo after field 6.
         */
        private final UnknownFieldSet unknownFields;
        private int memoizedSerializedSize = -1;
        /**
         * Fields 1 to 6 in declaration order, with bits 0x01 to 0x20 in the same order.
         */
        private long activeTime;
        private long inactiveTime;
        private long maxTransferenceOver3G;
        private long maxLogStorage;
        private long tentativeTransmissionsInterval;
        private long minCollectTime;
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private CrowdSourcingConfig(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private CrowdSourcingConfig(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static CrowdSourcingConfig getDefaultInstance() {
            return defaultInstance;
        }

        public CrowdSourcingConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Stream constructor: tags 8 to 48 in steps of 8 select fields 1 to 6 as varints, and
         * every other tag is kept as unknown.
         */
        private CrowdSourcingConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Zero defaults first, so absent fields read as 0L.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with bit 0x01; a repeated tag overwrites the value.
                        case 8: {
                            this.bitField0_ |= 0x00000001;
                            this.activeTime = input.readInt64();
                            break;
                        }
                        // Tag 16 is field 2, with bit 0x02.
                        case 16: {
                            this.bitField0_ |= 0x00000002;
                            this.inactiveTime = input.readInt64();
                            break;
                        }
                        // Tag 24 is field 3, with bit 0x04.
                        case 24: {
                            this.bitField0_ |= 0x00000004;
                            this.maxTransferenceOver3G = input.readInt64();
                            break;
                        }
                        // Tag 32 is field 4, with bit 0x08.
                        case 32: {
                            this.bitField0_ |= 0x00000008;
                            this.maxLogStorage = input.readInt64();
                            break;
                        }
                        // Tag 40 is field 5, with bit 0x10.
                        case 40: {
                            this.bitField0_ |= 0x00000010;
                            this.tentativeTransmissionsInterval = input.readInt64();
                            break;
                        }
                        // Tag 48 is field 6, with bit 0x20.
                        case 48: {
                            this.bitField0_ |= 0x00000020;
                            this.minCollectTime = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message goes out with the exception so builders can keep what was
                // read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are built even if parsing stopped early.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reflection table bound to CrowdSourcingConfig and its builder on first use.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SdkConfigProto.crowdSourcingConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                    CrowdSourcingConfig.class, CrowdSourcingConfigBuilder.class);
        }

        /**
         * Parser used by SDKConfig for field 6 and by CrowdSourcingConfigBuilder's stream
         * mergeFrom.
         */
        public static Parser<CrowdSourcingConfig> PARSER =
                new AbstractParser<CrowdSourcingConfig>() {
                    public CrowdSourcingConfig parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new CrowdSourcingConfig(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public Parser<CrowdSourcingConfig> getParserForType() {
            return PARSER;
        }

        // optional int64 active_time = 1;
        public boolean hasActiveTime() {
            // Tests bit 0x01; an explicit 0 still counts as present.
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0L when absent.
         */
        public long getActiveTime() {
            return this.activeTime;
        }

        // optional int64 inactive_time = 2;
        public boolean hasInactiveTime() {
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getInactiveTime() {
            return this.inactiveTime;
        }

        // optional int64 max_transference_over_3g = 3;
        public boolean hasMaxTransferenceOver3G() {
            // Tests bit 0x04 for field 3.
            return ((this.bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getMaxTransferenceOver3G() {
            return this.maxTransferenceOver3G;
        }

        // optional int64 max_log_storage = 4;
        public boolean hasMaxLogStorage() {
            return ((this.bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getMaxLogStorage() {
            return this.maxLogStorage;
        }

        // optional int64 tentative_transmissions_interval = 5;
        public boolean hasTentativeTransmissionsInterval() {
            return ((this.bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getTentativeTransmissionsInterval() {
            return this.tentativeTransmissionsInterval;
        }

        // optional int64 min_collect_time = 6;
        public boolean hasMinCollectTime() {
            // Tests bit 0x20 for field 6.
            return ((this.bitField0_ & 0x00000020) == 0x00000020);
        }

        public long getMinCollectTime() {
            return this.minCollectTime;
        }

        /**
         * Resets all six values to 0L; presence bits are left as they are.
         */
        private void initFields() {
            this.activeTime = 0L;
            this.inactiveTime = 0L;
            this.maxTransferenceOver3G = 0L;
            this.maxLogStorage = 0L;
            this.tentativeTransmissionsInterval = 0L;
            this.minCollectTime = 0L;
        }

        /**
         * Caches 1 on the first call; nothing is required.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields 1 to 6 in ascending order, then the unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, this.activeTime);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, this.inactiveTime);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, this.maxTransferenceOver3G);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, this.maxLogStorage);
            }
            if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, this.tentativeTransmissionsInterval);
            }
            if (((this.bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, this.minCollectTime);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Totals the present fields plus the unknown fields and caches the result. For example,
         * activeTime 3600 (tag plus a two-byte varint, 3 bytes) and inactiveTime set to 0 (2
         * bytes) give 5 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, this.activeTime);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, this.inactiveTime);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(3, this.maxTransferenceOver3G);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, this.maxLogStorage);
            }
            if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt64Size(5, this.tentativeTransmissionsInterval);
            }
            if (((this.bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt64Size(6, this.minCollectTime);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through the library's replacement form.
         */
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Builders start empty. The prototype overload copies only set fields and unknown fields.
         */
        public static CrowdSourcingConfigBuilder newBuilder() { return CrowdSourcingConfigBuilder.create(); }
        public CrowdSourcingConfigBuilder newBuilderForType() { return newBuilder(); }
        public static CrowdSourcingConfigBuilder newBuilder(CrowdSourcingConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Returns a builder seeded from this message.
         */
        public CrowdSourcingConfigBuilder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected CrowdSourcingConfigBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // Builder tied to a parent that onChanged marks dirty.
            CrowdSourcingConfigBuilder builder = new CrowdSourcingConfigBuilder(parent);
            return builder;
        }
        /**
         * Mutable builder for CrowdSourcingConfig with its own six values and presence bits.
         */
        public static final class CrowdSourcingConfigBuilder extends
                GeneratedMessage.Builder<CrowdSourcingConfigBuilder>
                implements CrowdSourcingConfigOrBuilder {
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SdkConfigProto.crowdSourcingConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                        CrowdSourcingConfig.class, CrowdSourcingConfigBuilder.class);
            }

            // Construct using CrowdSourcingConfig.newBuilder()
            private CrowdSourcingConfigBuilder() {
                maybeForceBuilderInitialization();
            }

            private CrowdSourcingConfigBuilder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (CrowdSourcingConfig.alwaysUseFieldBuilders) {
                }
            }
            private static CrowdSourcingConfigBuilder create() {
                return new CrowdSourcingConfigBuilder();
            }

            /**
             * Resets each value next to its bit, leaving no field present, and drops unknown
             * fields through super.clear.
             */
            public CrowdSourcingConfigBuilder clear() {
                super.clear();
                this.activeTime = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.inactiveTime = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.maxTransferenceOver3G = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                this.maxLogStorage = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                this.tentativeTransmissionsInterval = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                this.minCollectTime = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Copies by snapshot and merge, so only set fields carry over.
             */
            public CrowdSourcingConfigBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return SdkConfigProto.crowdSourcingConfigDescriptor;
            }

            public CrowdSourcingConfig getDefaultInstanceForType() {
                return CrowdSourcingConfig.getDefaultInstance();
            }

            /**
             * Completeness check after buildPartial, which passes since nothing is required.
             */
            public CrowdSourcingConfig build() {
                CrowdSourcingConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all six values and only the set bits into a new message, then calls onBuilt.
             */
            public CrowdSourcingConfig buildPartial() {
                CrowdSourcingConfig result = new CrowdSourcingConfig(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.activeTime = this.activeTime;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.inactiveTime = this.inactiveTime;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.maxTransferenceOver3G = this.maxTransferenceOver3G;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.maxLogStorage = this.maxLogStorage;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.tentativeTransmissionsInterval = this.tentativeTransmissionsInterval;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.minCollectTime = this.minCollectTime;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Uses the typed merge for a CrowdSourcingConfig and the reflective library merge
             * otherwise.
             */
            public CrowdSourcingConfigBuilder mergeFrom(Message other) {
                if (other instanceof CrowdSourcingConfig) {
                    return mergeFrom((CrowdSourcingConfig)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A field set in other overwrites the builder's value, and unset fields are left
             * alone. For example, if the builder has maxLogStorage 500 and other sets only
             * activeTime 60, the result has both values.
             */
            public CrowdSourcingConfigBuilder mergeFrom(CrowdSourcingConfig other) {
                if (other == CrowdSourcingConfig.getDefaultInstance()) return this;
                if (other.hasActiveTime()) {
                    setActiveTime(other.getActiveTime());
                }
                if (other.hasInactiveTime()) {
                    setInactiveTime(other.getInactiveTime());
                }
                if (other.hasMaxTransferenceOver3G()) {
                    setMaxTransferenceOver3G(other.getMaxTransferenceOver3G());
                }
                if (other.hasMaxLogStorage()) {
                    setMaxLogStorage(other.getMaxLogStorage());
                }
                if (other.hasTentativeTransmissionsInterval()) {
                    setTentativeTransmissionsInterval(other.getTentativeTransmissionsInterval());
                }
                if (other.hasMinCollectTime()) {
                    setMinCollectTime(other.getMinCollectTime());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Stream merge in which the unfinished message from a parse error is merged before the
             * exception is rethrown.
             */
            public CrowdSourcingConfigBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                CrowdSourcingConfig parsedMessage = null;
                try {
                    parsedMessage = CrowdSourcingConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CrowdSourcingConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder-side bits 0x01 to 0x20 for fields 1 to 6.
             */
            private int bitField0_;

            // optional int64 active_time = 1;
            private long activeTime;
            /**
             * Marks field 1 present, even for 0L, and notifies a parent builder.
             */
            public CrowdSourcingConfigBuilder setActiveTime(long value) {
                this.bitField0_ |= 0x00000001;
                this.activeTime = value;
                onChanged();
                return this;
            }
            public boolean hasActiveTime() {
                return ((this.bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getActiveTime() {
                return this.activeTime;
            }
            /**
             * Drops bit 0x01 and resets the value to 0L.
             */
            public CrowdSourcingConfigBuilder clearActiveTime() {
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.activeTime = 0L;
                onChanged();
                return this;
            }

            // optional int64 inactive_time = 2;
            private long inactiveTime;
            /**
             * Setter for field 2, using bit 0x02.
             */
            public CrowdSourcingConfigBuilder setInactiveTime(long value) {
                this.bitField0_ |= 0x00000002;
                this.inactiveTime = value;
                onChanged();
                return this;
            }
            public boolean hasInactiveTime() {
                return ((this.bitField0_ & 0x00000002) == 0x00000002);
            }
            public long getInactiveTime() {
                return this.inactiveTime;
            }
            public CrowdSourcingConfigBuilder clearInactiveTime() {
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.inactiveTime = 0L;
                onChanged();
                return this;
            }

            // optional int64 max_transference_over_3g = 3;
            private long maxTransferenceOver3G;
            /**
             * Setter for field 3, using bit 0x04.
             */
            public CrowdSourcingConfigBuilder setMaxTransferenceOver3G(long value) {
                this.bitField0_ |= 0x00000004;
                this.maxTransferenceOver3G = value;
                onChanged();
                return this;
            }
            public boolean hasMaxTransferenceOver3G() {
                return ((this.bitField0_ & 0x00000004) == 0x00000004);
            }
            public long getMaxTransferenceOver3G() {
                return this.maxTransferenceOver3G;
            }
            public CrowdSourcingConfigBuilder clearMaxTransferenceOver3G() {
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                this.maxTransferenceOver3G = 0L;
                onChanged();
                return this;
            }

            // optional int64 max_log_storage = 4;
            private long maxLogStorage;
            /**
             * Setter for field 4, using bit 0x08.
             */
            public CrowdSourcingConfigBuilder setMaxLogStorage(long value) {
                this.bitField0_ |= 0x00000008;
                this.maxLogStorage = value;
                onChanged();
                return this;
            }
            public boolean hasMaxLogStorage() {
                return ((this.bitField0_ & 0x00000008) == 0x00000008);
            }
            public long getMaxLogStorage() {
                return this.maxLogStorage;
            }
            public CrowdSourcingConfigBuilder clearMaxLogStorage() {
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                this.maxLogStorage = 0L;
                onChanged();
                return this;
            }

            // optional int64 tentative_transmissions_interval = 5;
            private long tentativeTransmissionsInterval;
            /**
             * Setter for field 5, using bit 0x10.
             */
            public CrowdSourcingConfigBuilder setTentativeTransmissionsInterval(long value) {
                this.bitField0_ |= 0x00000010;
                this.tentativeTransmissionsInterval = value;
                onChanged();
                return this;
            }
            public boolean hasTentativeTransmissionsInterval() {
                return ((this.bitField0_ & 0x00000010) == 0x00000010);
            }
            public long getTentativeTransmissionsInterval() {
                return this.tentativeTransmissionsInterval;
            }
            public CrowdSourcingConfigBuilder clearTentativeTransmissionsInterval() {
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                this.tentativeTransmissionsInterval = 0L;
                onChanged();
                return this;
            }

            // optional int64 min_collect_time = 6;
            private long minCollectTime;
            /**
             * Setter for field 6, using bit 0x20.
             */
            public CrowdSourcingConfigBuilder setMinCollectTime(long value) {
                this.bitField0_ |= 0x00000020;
                this.minCollectTime = value;
                onChanged();
                return this;
            }
            public boolean hasMinCollectTime() {
                return ((this.bitField0_ & 0x00000020) == 0x00000020);
            }
            public long getMinCollectTime() {
                return this.minCollectTime;
            }
            /**
             * Drops bit 0x20 so field 6 is no longer written.
             */
            public CrowdSourcingConfigBuilder clearMinCollectTime() {
                this.bitField0_ = (this.bitField0_ & ~0x00000020);
                this.minCollectTime = 0L;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-side interface for SDKConfig and its builder, with no methods of its own.
     */
    public interface SDKConfigOrBuilder
            extends MessageOrBuilder{
    }

    /**
     * Root message: an optional int64 as field 1 and five optional nested messages as fields 2 to
     * 6, with bits 0x01 to 0x20. Nested fields are length-delimited on the wire, and a nested
     * field seen twice while parsing is merged rather than replaced.
     */
    public static final class SDKConfig extends GeneratedMessage
            implements SDKConfigOrBuilder {
        // Use SDKConfig.newBuilder() to construct.
        private static final SDKConfig defaultInstance;

        static {
            // Default instance: every bit clear, value 0L, and each nested field pointing at that
            // type's own default instance.
            defaultInstance = new SDKConfig(true);
            defaultInstance.initFields();
        }

        /**
         * Unknown-field store, replayed by writeTo after field 6.
         */
        private final UnknownFieldSet unknownFields;
        private int memoizedSerializedSize = -1;
        /**
         * Field 1, with bit 0x01.
         */
        private long selfUpdateTime;
        /**
         * After parsing, each nested field holds either the message read or the default instance
         * placed by initFields, so its getter returns an empty message rather than null for an
         * absent field.
         */
        private UserApplicationsConfig userApplicationsConfig;
        private ServiceConfig serviceConfig;
        private ScanConfig scanConfig;
        private LocationConfig locationConfig;
        private CrowdSourcingConfig crowdsourcingConfig;
        private byte memoizedIsInitialized = -1;
        /**
         * Presence bits for fields 1 to 6; the nested fields use 0x02 to 0x20.
         */
        private int bitField0_;
        /**
         * Constructor used by buildPartial; values and bits are copied in right after it returns.
         */
        private SDKConfig(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private SDKConfig(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SDKConfig getDefaultInstance() {
            return defaultInstance;
        }

        public SDKConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Stream constructor. Tag 8 is field 1 as a varint. Tags 18, 26, 34, 42 and 50 are (n <<
         * 3) | 2 for fields 2 to 6, so they use wire type 2, where a length prefix precedes the
         * nested bytes.
         */
        private SDKConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets the scalar to 0L and every nested field to its default before reading.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1; a repeated occurrence overwrites it.
                        case 8: {
                            this.bitField0_ |= 0x00000001;
                            this.selfUpdateTime = input.readInt64();
                            break;
                        }
                        // Tag 18 = (2 << 3) | 2, field 2 as a length-delimited nested message.
                        case 18: {
                            // a repeated occurrence is merged into the value read before
                            UserApplicationsConfig.UserApplicationsConfigBuilder subBuilder = null;
                            // The presence bit shows whether field 2 was already read. If it was,
                            // the earlier value is turned into a builder so the new occurrence can
                            // be merged into it.
                            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = this.userApplicationsConfig.toBuilder();
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with the nested parser.
                            this.userApplicationsConfig = input.readMessage(UserApplicationsConfig.PARSER, extensionRegistry);
                            // With two occurrences, later values win per field while fields
                            // missing from the later one survive. For example, an interval of 5
                            // first and 9 second gives 9; if the second occurrence omits it, 5
                            // stays.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.userApplicationsConfig);
                                this.userApplicationsConfig = subBuilder.buildPartial();
                            }
                            // The bit is set after the read, so the first occurrence skips the
                            // merge branch.
                            this.bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 26 is field 3, ServiceConfig, merged with any earlier occurrence in
                        // the same way as field 2.
                        case 26: {
                            ServiceConfig.ServiceConfigBuilder subBuilder = null;
                            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = this.serviceConfig.toBuilder();
                            }
                            this.serviceConfig = input.readMessage(ServiceConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.serviceConfig);
                                this.serviceConfig = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x00000004;
                            break;
                        }
                        // Tag 34 is field 4, ScanConfig; a second occurrence merges into the first
                        // field by field.
                        case 34: {
                            ScanConfig.ScanConfigBuilder subBuilder = null;
                            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = this.scanConfig.toBuilder();
                            }
                            this.scanConfig = input.readMessage(ScanConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.scanConfig);
                                this.scanConfig = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 42 is field 5, LocationConfig, using the same merge-on-repeat steps.
                        case 42: {
                            LocationConfig.LocationConfigBuilder subBuilder = null;
                            if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = this.locationConfig.toBuilder();
                            }
                            this.locationConfig = input.readMessage(LocationConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.locationConfig);
                                this.locationConfig = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x00000010;
                            break;
                        }
                        // Tag 50 is field 6, CrowdSourcingConfig, using the same merge-on-repeat
                        // steps.
                        case 50: {
                            CrowdSourcingConfig.CrowdSourcingConfigBuilder subBuilder = null;
                            if (((this.bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = this.crowdsourcingConfig.toBuilder();
                            }
                            this.crowdsourcingConfig = input.readMessage(CrowdSourcingConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.crowdsourcingConfig);
                                this.crowdsourcingConfig = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x00000020;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial root message, including nested messages finished so far, travels
                // with the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are built even when parsing stopped partway.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reflection table bound to SDKConfig and its builder on first use.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SdkConfigProto.sdkConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                    SDKConfig.class, SDKConfigBuilder.class);
        }

        /**
         * Parser behind parseFrom and the builder's stream mergeFrom.
         */
        public static Parser<SDKConfig> PARSER =
                new AbstractParser<SDKConfig>() {
                    public SDKConfig parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new SDKConfig(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public Parser<SDKConfig> getParserForType() {
            return PARSER;
        }

        // optional int64 self_update_time = 1;
        public boolean hasSelfUpdateTime() {
            // Tests bit 0x01 for field 1.
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getSelfUpdateTime() {
            return this.selfUpdateTime;
        }

        // optional UserApplicationsConfig user_applications_config = 2;
        public boolean hasUserApplicationsConfig() {
            // True once field 2 has been read or set, even if the nested message itself is empty.
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns the default UserApplicationsConfig when the field is absent, so use
         * hasUserApplicationsConfig to tell absent from empty.
         */
        public UserApplicationsConfig getUserApplicationsConfig() {
            return this.userApplicationsConfig;
        }

        // optional ServiceConfig service_config = 3;
        public boolean hasServiceConfig() {
            // Tests bit 0x04 for field 3.
            return ((this.bitField0_ & 0x00000004) == 0x00000004);
        }

        public ServiceConfig getServiceConfig() {
            return this.serviceConfig;
        }

        // optional ScanConfig scan_config = 4;
        public boolean hasScanConfig() {
            // Tests bit 0x08 for field 4.
            return ((this.bitField0_ & 0x00000008) == 0x00000008);
        }

        public ScanConfig getScanConfig() {
            return this.scanConfig;
        }

        // optional LocationConfig location_config = 5;
        public boolean hasLocationConfig() {
            // Tests bit 0x10 for field 5.
            return ((this.bitField0_ & 0x00000010) == 0x00000010);
        }

        public LocationConfig getLocationConfig() {
            return this.locationConfig;
        }

        // optional CrowdSourcingConfig crowdsourcing_config = 6;
        public boolean hasCrowdsourcingConfig() {
            // Tests bit 0x20 for field 6.
            return ((this.bitField0_ & 0x00000020) == 0x00000020);
        }

        public CrowdSourcingConfig getCrowdsourcingConfig() {
            return this.crowdsourcingConfig;
        }

        /**
         * Gives every nested field its type's default instance, so the getters have a non-null
         * value before any input is read.
         */
        private void initFields() {
            this.selfUpdateTime = 0L;
            this.userApplicationsConfig = UserApplicationsConfig.getDefaultInstance();
            this.serviceConfig = ServiceConfig.getDefaultInstance();
            this.scanConfig = ScanConfig.getDefaultInstance();
            this.locationConfig = LocationConfig.getDefaultInstance();
            this.crowdsourcingConfig = CrowdSourcingConfig.getDefaultInstance();
        }

        /**
         * Caches 1 on the first call. No field is required here, and the nested messages are not
         * checked.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields 1 to 6 in order. Each nested message goes out as tag, length
         * varint and body, followed by the unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first also fills the nested messages' size caches, so the length
            // prefixes written below reuse those cached values.
            getSerializedSize();
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, this.selfUpdateTime);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, this.userApplicationsConfig);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, this.serviceConfig);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, this.scanConfig);
            }
            if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, this.locationConfig);
            }
            if (((this.bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, this.crowdsourcingConfig);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums the present fields and caches the total. For example, selfUpdateTime 1 (2 bytes)
         * plus a ServiceConfig whose idleServiceLifespan is 300 (3-byte body, plus 1 tag and 1
         * length byte) gives 7 bytes. A present but empty nested field costs 2 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, this.selfUpdateTime);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, this.userApplicationsConfig);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, this.serviceConfig);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, this.scanConfig);
            }
            if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeMessageSize(5, this.locationConfig);
            }
            if (((this.bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeMessageSize(6, this.crowdsourcingConfig);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through the library's replacement form.
         */
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete byte array. The library runs the stream constructor, then checks
         * isInitialized, which passes here, and throws InvalidProtocolBufferException on malformed
         * input.
         */
        public static SDKConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Builders start empty. The prototype overload merges the prototype's set fields, so its
         * nested messages are merged into the builder's defaults.
         */
        public static SDKConfigBuilder newBuilder() { return SDKConfigBuilder.create(); }
        public SDKConfigBuilder newBuilderForType() { return newBuilder(); }
        public static SDKConfigBuilder newBuilder(SDKConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Returns a builder seeded from this message.
         */
        public SDKConfigBuilder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected SDKConfigBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // Builder tied to a parent that onChanged marks dirty.
            SDKConfigBuilder builder = new SDKConfigBuilder(parent);
            return builder;
        }
        /**
         * Each nested field is held in one of two forms: a plain message reference or, once a
         * nested builder is requested, a SingleFieldBuilder. After the switch, the plain reference
         * is set to null and all access goes through the field builder. Every nested accessor
         * below branches on which form is active.
         */
        public static final class SDKConfigBuilder extends
                GeneratedMessage.Builder<SDKConfigBuilder>
                implements SDKConfigOrBuilder {
            /**
             * Builder-side presence bits 0x01 to 0x20, copied into the built message.
             */
            private int bitField0_;
            private long selfUpdateTime;
            /**
             * Field builders stay null until the matching getXFieldBuilder first runs. Once
             * created they are kept; clear empties them rather than dropping them.
             */
            private SingleFieldBuilder<UserApplicationsConfig, UserApplicationsConfig.UserApplicationsConfigBuilder, UserApplicationsConfigOrBuilder> userApplicationsConfigBuilder;
            private SingleFieldBuilder<ServiceConfig, ServiceConfig.ServiceConfigBuilder, ServiceConfigOrBuilder> serviceConfigBuilder;
            private SingleFieldBuilder<ScanConfig, ScanConfig.ScanConfigBuilder, ScanConfigOrBuilder> scanConfigBuilder;
            private SingleFieldBuilder<LocationConfig, LocationConfig.LocationConfigBuilder, LocationConfigOrBuilder> locationConfigBuilder;
            private SingleFieldBuilder<CrowdSourcingConfig, CrowdSourcingConfig.CrowdSourcingConfigBuilder, CrowdSourcingConfigOrBuilder> crowdsourcingConfigBuilder;
            /**
             * Plain-form values, starting at each type's default instance; each is set to null
             * when its field builder takes over.
             */
            private UserApplicationsConfig userApplicationsConfig = UserApplicationsConfig.getDefaultInstance();
            private ServiceConfig serviceConfig = ServiceConfig.getDefaultInstance();
            private ScanConfig scanConfig = ScanConfig.getDefaultInstance();
            private LocationConfig locationConfig = LocationConfig.getDefaultInstance();
            private CrowdSourcingConfig crowdsourcingConfig = CrowdSourcingConfig.getDefaultInstance();

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SdkConfigProto.sdkConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                        SDKConfig.class, SDKConfigBuilder.class);
            }

            // Construct using SDKConfig.newBuilder()
            private SDKConfigBuilder() {
                maybeForceBuilderInitialization();
            }

            private SDKConfigBuilder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the library flag alwaysUseFieldBuilders is on, all five field builders are
             * created at once, so every nested field starts in builder form.
             */
            private void maybeForceBuilderInitialization() {
                if (SDKConfig.alwaysUseFieldBuilders) {
                    getUserApplicationsConfigFieldBuilder();
                    getServiceConfigFieldBuilder();
                    getScanConfigFieldBuilder();
                    getLocationConfigFieldBuilder();
                    getCrowdsourcingConfigFieldBuilder();
                }
            }
            private static SDKConfigBuilder create() {
                return new SDKConfigBuilder();
            }

            /**
             * Resets each nested field in whichever form is active: the plain reference goes back
             * to the default instance, or the field builder is cleared in place. All six presence
             * bits are dropped.
             */
            public SDKConfigBuilder clear() {
                super.clear();
                this.selfUpdateTime = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                if (this.userApplicationsConfigBuilder == null) {
                    this.userApplicationsConfig = UserApplicationsConfig.getDefaultInstance();
                } else {
                    this.userApplicationsConfigBuilder.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                if (this.serviceConfigBuilder == null) {
                    this.serviceConfig = ServiceConfig.getDefaultInstance();
                } else {
                    this.serviceConfigBuilder.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                if (this.scanConfigBuilder == null) {
                    this.scanConfig = ScanConfig.getDefaultInstance();
                } else {
                    this.scanConfigBuilder.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                if (this.locationConfigBuilder == null) {
                    this.locationConfig = LocationConfig.getDefaultInstance();
                } else {
                    this.locationConfigBuilder.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                if (this.crowdsourcingConfigBuilder == null) {
                    this.crowdsourcingConfig = CrowdSourcingConfig.getDefaultInstance();
                } else {
                    this.crowdsourcingConfigBuilder.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Copies by snapshot and merge, so nested messages are merged into a fresh builder's
             * defaults.
             */
            public SDKConfigBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return SdkConfigProto.sdkConfigDescriptor;
            }

            public SDKConfig getDefaultInstanceForType() {
                return SDKConfig.getDefaultInstance();
            }

            /**
             * Completeness check after buildPartial, which passes here.
             */
            public SDKConfig build() {
                SDKConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Takes each nested value from the plain reference or, if a field builder exists, from
             * its build(), so edits made through a nested builder are captured. Presence bits are
             * copied on their own, so the has methods on the result follow the builder's bits.
             */
            public SDKConfig buildPartial() {
                SDKConfig result = new SDKConfig(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.selfUpdateTime = this.selfUpdateTime;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (this.userApplicationsConfigBuilder == null) {
                    result.userApplicationsConfig = this.userApplicationsConfig;
                } else {
                    result.userApplicationsConfig = this.userApplicationsConfigBuilder.build();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (this.serviceConfigBuilder == null) {
                    result.serviceConfig = this.serviceConfig;
                } else {
                    result.serviceConfig = this.serviceConfigBuilder.build();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                if (this.scanConfigBuilder == null) {
                    result.scanConfig = this.scanConfig;
                } else {
                    result.scanConfig = this.scanConfigBuilder.build();
                }
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                if (this.locationConfigBuilder == null) {
                    result.locationConfig = this.locationConfig;
                } else {
                    result.locationConfig = this.locationConfigBuilder.build();
                }
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                if (this.crowdsourcingConfigBuilder == null) {
                    result.crowdsourcingConfig = this.crowdsourcingConfig;
                } else {
                    result.crowdsourcingConfig = this.crowdsourcingConfigBuilder.build();
                }
                // The bit word is assigned after every nested value is in place.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Uses the typed merge for an SDKConfig and the reflective library merge otherwise.
             */
            public SDKConfigBuilder mergeFrom(Message other) {
                if (other instanceof SDKConfig) {
                    return mergeFrom((SDKConfig)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Field 1 is overwritten when set in other, while each nested message is merged field
             * by field instead of being replaced. For example, if this builder's ScanConfig has
             * gpsScanInterval 30 and other's ScanConfig sets only wifiScanTimeout 5, the result
             * has both values.
             */
            public SDKConfigBuilder mergeFrom(SDKConfig other) {
                if (other == SDKConfig.getDefaultInstance()) return this;
                if (other.hasSelfUpdateTime()) {
                    setSelfUpdateTime(other.getSelfUpdateTime());
                }
                if (other.hasUserApplicationsConfig()) {
                    mergeUserApplicationsConfig(other.getUserApplicationsConfig());
                }
                if (other.hasServiceConfig()) {
                    mergeServiceConfig(other.getServiceConfig());
                }
                if (other.hasScanConfig()) {
                    mergeScanConfig(other.getScanConfig());
                }
                if (other.hasLocationConfig()) {
                    mergeLocationConfig(other.getLocationConfig());
                }
                if (other.hasCrowdsourcingConfig()) {
                    mergeCrowdsourcingConfig(other.getCrowdsourcingConfig());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Stream merge in which the unfinished message from a parse error is merged before the
             * exception is rethrown.
             */
            public SDKConfigBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SDKConfig parsedMessage = null;
                try {
                    parsedMessage = SDKConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SDKConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            // optional int64 self_update_time = 1;
            public SDKConfigBuilder setSelfUpdateTime(long value) {
                // Marks field 1 present, even for 0L, and notifies a parent builder.
                this.bitField0_ |= 0x00000001;
                this.selfUpdateTime = value;
                onChanged();
                return this;
            }
            public boolean hasSelfUpdateTime() {
                return ((this.bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getSelfUpdateTime() {
                return this.selfUpdateTime;
            }
            public SDKConfigBuilder clearSelfUpdateTime() {
                // Drops bit 0x01 and resets the value to 0L.
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.selfUpdateTime = 0L;
                onChanged();
                return this;
            }

            // optional UserApplicationsConfig user_applications_config = 2;
            public UserApplicationsConfig getUserApplicationsConfig() {
                // Reads from whichever form is active. In builder form it returns the field
                // builder's current message, so edits made through
                // getUserApplicationsConfigBuilder show up.
                return this.userApplicationsConfigBuilder == null
                        ? this.userApplicationsConfig : this.userApplicationsConfigBuilder.getMessage();
            }
            /**
             * Replaces the value rather than merging it. In plain form a null value is rejected at
             * once with NullPointerException; in builder form the value is passed to setMessage.
             * The presence bit is set in both cases.
             */
            public SDKConfigBuilder setUserApplicationsConfig(UserApplicationsConfig value) {
                if (this.userApplicationsConfigBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.userApplicationsConfig = value;
                    onChanged();
                } else {
                    this.userApplicationsConfigBuilder.setMessage(value);
                }
                this.bitField0_ |= 0x00000002;
                return this;
            }
            public boolean hasUserApplicationsConfig() {
                return ((this.bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Resets to the default in whichever form is active and clears bit 0x02, so field 2 is
             * no longer written.
             */
            public SDKConfigBuilder clearUserApplicationsConfig() {
                if (this.userApplicationsConfigBuilder == null) {
                    this.userApplicationsConfig = UserApplicationsConfig.getDefaultInstance();
                    onChanged();
                } else {
                    this.userApplicationsConfigBuilder.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                return this;
            }
            /**
             * Marks field 2 present before handing out the nested builder, so even an untouched
             * nested builder causes an empty field 2 to be written as tag 12 and length 00. The
             * field also switches to builder form for good.
             */
            public UserApplicationsConfig.UserApplicationsConfigBuilder getUserApplicationsConfigBuilder() {
                this.bitField0_ |= 0x00000002;
                onChanged();
                return getUserApplicationsConfigFieldBuilder().getBuilder();
            }
            /**
             * In plain form, a field-by-field merge happens only when a non-default value is
             * already present. Otherwise value simply becomes the stored reference, which avoids
             * copying into an empty message. In builder form the field builder does the merge.
             * Either way the field ends up present.
             */
            public SDKConfigBuilder mergeUserApplicationsConfig(UserApplicationsConfig value) {
                if (this.userApplicationsConfigBuilder == null) {
                    if (((this.bitField0_ & 0x00000002) == 0x00000002)
                            && this.userApplicationsConfig != UserApplicationsConfig.getDefaultInstance()) {
                        this.userApplicationsConfig =
                                UserApplicationsConfig.newBuilder(this.userApplicationsConfig).mergeFrom(value).buildPartial();
                    } else {
                        this.userApplicationsConfig = value;
                    }
                    onChanged();
                } else {
                    this.userApplicationsConfigBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Lazily wraps the current value in a SingleFieldBuilder whose parent is this builder.
             * The value is read before the plain reference is set to null, while
             * getUserApplicationsConfig still takes its plain branch. isClean passes this
             * builder's current clean state to the new field builder.
             */
            private SingleFieldBuilder<UserApplicationsConfig, UserApplicationsConfig.UserApplicationsConfigBuilder, UserApplicationsConfigOrBuilder>
            getUserApplicationsConfigFieldBuilder() {
                if (this.userApplicationsConfigBuilder == null) {
                    this.userApplicationsConfigBuilder = new SingleFieldBuilder<>(
                            getUserApplicationsConfig(), getParentForChildren(), isClean());
                    this.userApplicationsConfig = null;
                }
                return this.userApplicationsConfigBuilder;
            }

            // optional ServiceConfig service_config = 3;
            public ServiceConfig getServiceConfig() {
                // Returns the plain value or the field builder's current message, depending on
                // which form is active.
                return this.serviceConfigBuilder == null
                        ? this.serviceConfig : this.serviceConfigBuilder.getMessage();
            }
            /**
             * Replaces field 3. Null is rejected in plain form, and the presence bit is set either
             * way.
             */
            public SDKConfigBuilder setServiceConfig(ServiceConfig value) {
                if (this.serviceConfigBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.serviceConfig = value;
                    onChanged();
                } else {
                    this.serviceConfigBuilder.setMessage(value);
                }
                this.bitField0_ |= 0x00000004;
                return this;
            }
            public boolean hasServiceConfig() {
                return ((this.bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * Resets field 3 to the default in whichever form is active and clears bit 0x04.
             */
            public SDKConfigBuilder clearServiceConfig() {
                if (this.serviceConfigBuilder == null) {
                    this.serviceConfig = ServiceConfig.getDefaultInstance();
                    onChanged();
                } else {
                    this.serviceConfigBuilder.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                return this;
            }
            /**
             * Sets bit 0x04 first, so an untouched nested builder still writes an empty field 3 as
             * tag 1A and length 00.
             */
            public ServiceConfig.ServiceConfigBuilder getServiceConfigBuilder() {
                this.bitField0_ |= 0x00000004;
                onChanged();
                return getServiceConfigFieldBuilder().getBuilder();
            }
            /**
             * Merges into a non-default present value field by field and otherwise stores value as
             * is, then sets bit 0x04.
             */
            public SDKConfigBuilder mergeServiceConfig(ServiceConfig value) {
                if (this.serviceConfigBuilder == null) {
                    if (((this.bitField0_ & 0x00000004) == 0x00000004)
                            && this.serviceConfig != ServiceConfig.getDefaultInstance()) {
                        this.serviceConfig =
                                ServiceConfig.newBuilder(this.serviceConfig).mergeFrom(value).buildPartial();
                    } else {
                        this.serviceConfig = value;
                    }
                    onChanged();
                } else {
                    this.serviceConfigBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Creates the field builder from the current value on first call and sets the plain
             * reference to null, so later reads go through the field builder.
             */
            private SingleFieldBuilder<ServiceConfig, ServiceConfig.ServiceConfigBuilder, ServiceConfigOrBuilder>
            getServiceConfigFieldBuilder() {
                if (this.serviceConfigBuilder == null) {
                    this.serviceConfigBuilder = new SingleFieldBuilder<>(
                            getServiceConfig(), getParentForChildren(), isClean());
                    this.serviceConfig = null;
                }
                return this.serviceConfigBuilder;
            }

            // optional ScanConfig scan_config = 4;
            public ScanConfig getScanConfig() {
                // Returns the plain value or the field builder's current message for field 4.
                return this.scanConfigBuilder == null
                        ? this.scanConfig : this.scanConfigBuilder.getMessage();
            }
            /**
             * Replaces field 4. Null is rejected in plain form, and bit 0x08 is set in both forms.
             */
            public SDKConfigBuilder setScanConfig(ScanConfig value) {
                if (this.scanConfigBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.scanConfig = value;
                    onChanged();
                } else {
                    this.scanConfigBuilder.setMessage(value);
                }
                this.bitField0_ |= 0x00000008;
                return this;
            }
            public boolean hasScanConfig() {
                return ((this.bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * Resets field 4 in whichever form is active and clears bit 0x08.
             */
            public SDKConfigBuilder clearScanConfig() {
                if (this.scanConfigBuilder == null) {
                    this.scanConfig = ScanConfig.getDefaultInstance();
                    onChanged();
                } else {
                    this.scanConfigBuilder.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                return this;
            }
            /**
             * Sets bit 0x08 before handing out the nested builder, so field 4 is written as at
             * least tag 22 and length 00.
             */
            public ScanConfig.ScanConfigBuilder getScanConfigBuilder() {
                this.bitField0_ |= 0x00000008;
                onChanged();
                return getScanConfigFieldBuilder().getBuilder();
            }
            /**
             * Merges ScanConfig field by field when a non-default value is present, otherwise
             * stores value directly.
             */
            public SDKConfigBuilder mergeScanConfig(ScanConfig value) {
                if (this.scanConfigBuilder == null) {
                    if (((this.bitField0_ & 0x00000008) == 0x00000008)
                            && this.scanConfig != ScanConfig.getDefaultInstance()) {
                        this.scanConfig =
                                ScanConfig.newBuilder(this.scanConfig).mergeFrom(value).buildPartial();
                    } else {
                        this.scanConfig = value;
                    }
                    onChanged();
                } else {
                    this.scanConfigBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * Switches field 4 to builder form on first call, seeding the field builder with the
             * current value.
             */
            private SingleFieldBuilder<ScanConfig, ScanConfig.ScanConfigBuilder, ScanConfigOrBuilder>
            getScanConfigFieldBuilder() {
                if (this.scanConfigBuilder == null) {
                    this.scanConfigBuilder = new SingleFieldBuilder<>(
                            getScanConfig(), getParentForChildren(), isClean());
                    this.scanConfig = null;
                }
                return this.scanConfigBuilder;
            }

            // optional LocationConfig location_config = 5;
            public LocationConfig getLocationConfig() {
                // Returns the plain value or the field builder's current message for field 5.
                return this.locationConfigBuilder == null
                        ? this.locationConfig : this.locationConfigBuilder.getMessage();
            }
            /**
             * Replaces field 5. Null is rejected in plain form, and bit 0x10 is set in both forms.
             */
            public SDKConfigBuilder setLocationConfig(LocationConfig value) {
                if (this.locationConfigBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.locationConfig = value;
                    onChanged();
                } else {
                    this.locationConfigBuilder.setMessage(value);
                }
                this.bitField0_ |= 0x00000010;
                return this;
            }
            public boolean hasLocationConfig() {
                return ((this.bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * Resets field 5 in whichever form is active and clears bit 0x10.
             */
            public SDKConfigBuilder clearLocationConfig() {
                if (this.locationConfigBuilder == null) {
                    this.locationConfig = LocationConfig.getDefaultInstance();
                    onChanged();
                } else {
                    this.locationConfigBuilder.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                return this;
            }
            /**
             * Sets bit 0x10 before handing out the nested builder, so field 5 is written as at
             * least tag 2A and length 00.
             */
            public LocationConfig.LocationConfigBuilder getLocationConfigBuilder() {
                this.bitField0_ |= 0x00000010;
                onChanged();
                return getLocationConfigFieldBuilder().getBuilder();
            }
            /**
             * Merges LocationConfig field by field when a non-default value is present, otherwise
             * stores value directly.
             */
            public SDKConfigBuilder mergeLocationConfig(LocationConfig value) {
                if (this.locationConfigBuilder == null) {
                    if (((this.bitField0_ & 0x00000010) == 0x00000010)
                            && this.locationConfig != LocationConfig.getDefaultInstance()) {
                        this.locationConfig =
                                LocationConfig.newBuilder(this.locationConfig).mergeFrom(value).buildPartial();
                    } else {
                        this.locationConfig = value;
                    }
                    onChanged();
                } else {
                    this.locationConfigBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 0x00000010;
                return this;
            }
            /**
             * Switches field 5 to builder form on first call, seeding the field builder with the
             * current value.
             */
            private SingleFieldBuilder<LocationConfig, LocationConfig.LocationConfigBuilder, LocationConfigOrBuilder>
            getLocationConfigFieldBuilder() {
                if (this.locationConfigBuilder == null) {
                    this.locationConfigBuilder = new SingleFieldBuilder<>(
                            getLocationConfig(), getParentForChildren(), isClean());
                    this.locationConfig = null;
                }
                return this.locationConfigBuilder;
            }

            // optional CrowdSourcingConfig crowdsourcing_config = 6;
            public CrowdSourcingConfig getCrowdsourcingConfig() {
                // Returns the plain value or the field builder's current message for field 6.
                return this.crowdsourcingConfigBuilder == null
                        ? this.crowdsourcingConfig : this.crowdsourcingConfigBuilder.getMessage();
            }
            /**
             * Replaces field 6. Null is rejected in plain form, and bit 0x20 is set in both forms.
             */
            public SDKConfigBuilder setCrowdsourcingConfig(CrowdSourcingConfig value) {
                if (this.crowdsourcingConfigBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.crowdsourcingConfig = value;
                    onChanged();
                } else {
                    this.crowdsourcingConfigBuilder.setMessage(value);
                }
                this.bitField0_ |= 0x00000020;
                return this;
            }
            public boolean hasCrowdsourcingConfig() {
                return ((this.bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * Resets field 6 in whichever form is active and clears bit 0x20.
             */
            public SDKConfigBuilder clearCrowdsourcingConfig() {
                if (this.crowdsourcingConfigBuilder == null) {
                    this.crowdsourcingConfig = CrowdSourcingConfig.getDefaultInstance();
                    onChanged();
                } else {
                    this.crowdsourcingConfigBuilder.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000020);
                return this;
            }
            /**
             * Sets bit 0x20 before handing out the nested builder, so field 6 is written as at
             * least tag 32 and length 00.
             */
            public CrowdSourcingConfig.CrowdSourcingConfigBuilder getCrowdsourcingConfigBuilder() {
                this.bitField0_ |= 0x00000020;
                onChanged();
                return getCrowdsourcingConfigFieldBuilder().getBuilder();
            }
            /**
             * Merges CrowdSourcingConfig field by field when a non-default value is present,
             * otherwise stores value directly.
             */
            public SDKConfigBuilder mergeCrowdsourcingConfig(CrowdSourcingConfig value) {
                if (this.crowdsourcingConfigBuilder == null) {
                    if (((this.bitField0_ & 0x00000020) == 0x00000020)
                            && this.crowdsourcingConfig != CrowdSourcingConfig.getDefaultInstance()) {
                        this.crowdsourcingConfig =
                                CrowdSourcingConfig.newBuilder(this.crowdsourcingConfig).mergeFrom(value).buildPartial();
                    } else {
                        this.crowdsourcingConfig = value;
                    }
                    onChanged();
                } else {
                    this.crowdsourcingConfigBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * Switches field 6 to builder form on first call, seeding the field builder with the
             * current value.
             */
            private SingleFieldBuilder<CrowdSourcingConfig, CrowdSourcingConfig.CrowdSourcingConfigBuilder, CrowdSourcingConfigOrBuilder>
            getCrowdsourcingConfigFieldBuilder() {
                if (this.crowdsourcingConfigBuilder == null) {
                    this.crowdsourcingConfigBuilder = new SingleFieldBuilder<>(
                            getCrowdsourcingConfig(), getParentForChildren(), isClean());
                    this.crowdsourcingConfig = null;
                }
                return this.crowdsourcingConfigBuilder;
            }
        }
    }

    /**
     * Returns the file descriptor stored by the assigner in the static block. Every descriptor and
     * accessor table below is derived from it.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final, because it is assigned inside the anonymous assigner callback, and Java allows a
     * final static to be assigned only directly in a static initializer.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    /**
     * The message descriptors are final and set once in the static block. The accessor tables are
     * created right after them and bound to classes later by ensureFieldAccessorsInitialized.
     */
    private static final Descriptors.Descriptor sdkConfigDescriptor;
    private static GeneratedMessage.FieldAccessorTable sdkConfigFieldAccessorTable;
    private static final Descriptors.Descriptor userApplicationsConfigDescriptor;
    private static GeneratedMessage.FieldAccessorTable userApplicationsConfigFieldAccessorTable;
    private static final Descriptors.Descriptor serviceConfigDescriptor;
    private static GeneratedMessage.FieldAccessorTable serviceConfigFieldAccessorTable;
    private static final Descriptors.Descriptor scanConfigDescriptor;
    private static GeneratedMessage.FieldAccessorTable scanConfigFieldAccessorTable;
    private static final Descriptors.Descriptor locationConfigDescriptor;
    private static GeneratedMessage.FieldAccessorTable locationConfigFieldAccessorTable;
    private static final Descriptors.Descriptor crowdSourcingConfigDescriptor;
    private static GeneratedMessage.FieldAccessorTable crowdSourcingConfigFieldAccessorTable;
    static {
        // Serialized schema, split across several string literals that the library joins. It must
        // stay byte for byte intact, since internalBuildGeneratedFileFrom parses it into the file
        // descriptor.
        java.lang.String[] descriptorData = {
                "\n\032proto/sdk/sdk_config.proto\022\014messages.s" +
                        "dk\"\311\002\n\tSDKConfig\022\030\n\020self_update_time\030\001 \001" +
                        "(\003\022F\n\030user_applications_config\030\002 \001(\0132$.me" +
                        "ssages.sdk.UserApplicationsConfig\0223\n\016ser" +
                        "vice_config\030\003 \001(\0132\033.messages.sdk.Service" +
                        "Config\022-\n\013scan_config\030\004 \001(\0132\030.messages.s" +
                        "dk.ScanConfig\0225\n\017location_config\030\005 \001(\0132\034" +
                        ".messages.sdk.LocationConfig\022?\n\024crowdsou" +
                        "rcing_config\030\006 \001(\0132!.messages.sdk.CrowdS" +
                        "ourcingConfig\">\n\026UserApplicationsConfig",
                "\022$\n\034interval_between_each_upload\030\001 \001(\003\".\n" +
                        "\rServiceConfig\022\035\n\025idle_service_lifespan\030" +
                        "\001 \001(\003\"\350\001\n\nScanConfig\022#\n\033fine_location_sca" +
                        "n_interval\030\001 \001(\003\022%\n\035coarse_location_scan" +
                        "_interval\030\002 \001(\003\022\031\n\021gps_scan_interval\030\003 \001" +
                        "(\003\022\031\n\021wifi_scan_timeout\030\004 \001(\003\022\030\n\020gps_sca" +
                        "n_timeout\030\005 \001(\003\022 \n\030network_provider_enab" +
                        "led\030\006 \001(\010\022\034\n\024gps_provider_enabled\030\007 \001(\010\"" +
                        "\265\001\n\016LocationConfig\022(\n location_interval_af" +
                        "ter_failures\030\001 \001(\003\022&\n\036fine_location_",
                "request_interval\030\002 \001(\003\022(\n coarse_locatio" +
                        "n_request_interval\030\003 \001(\003\022\'\n\037threshold_f" +
                        "or_location_failures\030\004 \001(\005\"\300\001\n\023CrowdSour" +
                        "cingConfig\022\023\n\013active_time\030\001 \001(\003\022\025\n\rinact" +
                        "ive_time\030\002 \001(\003\022 \n\030max_transference_over_3" +
                        "g\030\003 \001(\003\022\027\n\017max_log_storage\030\004 \001(\003\022(\n tent" +
                        "ative_transmissions_interval\030\005 \001(\003\022\030\n\020min" +
                        "_collect_time\030\006 \001(\003B)\n\024in.ubee.messages" +
                        ".sdkB\021SDKConfigMessages"
        };
        // Callback the library calls with the built descriptor. It stores the root and returns
        // null, so no extensions are registered.
        com.google.protobuf.Descriptors.FileDescriptor.
                InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.
                        InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor with no dependencies (the empty array) and hands it to the
        // assigner, after which getDescriptor works for the lookups below.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        }, assigner);
        // Message types are indexed in schema declaration order. Index 0 here must be the
        // SDKConfig message, or the accessors would bind to the wrong type.
        sdkConfigDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // Field names are listed in field-number order, in camel case. The library derives the
        // accessor names used for reflection from them, such as getSelfUpdateTime and
        // hasScanConfig.
        sdkConfigFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                sdkConfigDescriptor,
                new java.lang.String[] { "SelfUpdateTime", "UserApplicationsConfig", "ServiceConfig", "ScanConfig", "LocationConfig", "CrowdsourcingConfig", });
        // Index 1, paired with UserApplicationsConfig.
        userApplicationsConfigDescriptor =
                getDescriptor().getMessageTypes().get(1);
        // A single name for its one field.
        userApplicationsConfigFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                userApplicationsConfigDescriptor,
                new java.lang.String[] { "IntervalBetweenEachUpload", });
        // Index 2, paired with ServiceConfig.
        serviceConfigDescriptor =
                getDescriptor().getMessageTypes().get(2);
        serviceConfigFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                serviceConfigDescriptor,
                new java.lang.String[] { "IdleServiceLifespan", });
        // Index 3, paired with ScanConfig, whose table lists its seven fields in number order.
        scanConfigDescriptor =
                getDescriptor().getMessageTypes().get(3);
        scanConfigFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                scanConfigDescriptor,
                new java.lang.String[] { "FineLocationScanInterval", "CoarseLocationScanInterval", "GpsScanInterval", "WifiScanTimeout", "GpsScanTimeout", "NetworkProviderEnabled", "GpsProviderEnabled", });
        // Index 4, paired with LocationConfig.
        locationConfigDescriptor =
                getDescriptor().getMessageTypes().get(4);
        locationConfigFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                locationConfigDescriptor,
                new java.lang.String[] { "LocationIntervalAfterFailures", "FineLocationRequestInterval", "CoarseLocationRequestInterval", "ThresholdForLocationFailures", });
        // Index 5, paired with CrowdSourcingConfig, whose table lists its six fields in number
        // order.
        crowdSourcingConfigDescriptor =
                getDescriptor().getMessageTypes().get(5);
        crowdSourcingConfigFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                crowdSourcingConfigDescriptor,
                new java.lang.String[] { "ActiveTime", "InactiveTime", "MaxTransferenceOver3G", "MaxLogStorage", "TentativeTransmissionsInterval", "MinCollectTime", });
    }
}
