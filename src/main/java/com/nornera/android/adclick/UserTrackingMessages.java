/*
 * Defines the UserTracking protobuf message, with its parser and builder: an optional UserData
 * plus repeated location events and repeated access points. The static block builds the file
 * descriptor from embedded bytes, linked to three dependency descriptors. It then caches the first
 * message type and a field accessor table. Parsing runs through PARSER into the stream
 * constructor, which reads tagged fields until end of input. Building runs through
 * UserTrackingBuilder, which holds each field either directly or in a lazily created field
 * builder, and buildPartial copies the fields into an immutable message.
 */
package com.nornera.android.adclick;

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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserTrackingMessages {
  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  /**
   * fieldAccessorTable and descriptor are each assigned once, in the static block, after the file
   * descriptor exists; the message and builder accessor-table methods both read them.
   */
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
  private static final Descriptors.Descriptor descriptor;
  private static Descriptors.FileDescriptor fileDescriptor;
  static {
    String[] descriptorData = {
    "\n#proto/user_data/user_tracking.proto\022\022messages.user_data\032!proto/location/access_p"+
    "oint.proto\032#proto/location/location_event.proto\032"+
    "\037proto/user_data/user_data.proto\"\260\001\n\021UserT"+
    "rackingProto\022/\n\tuser_data\030\001 \001(\0132\034.message"+
    "s.user_data.UserData\0224\n\005event\030\002 \003(\0132%.mes"+
    "sages.location.LocationEventProto\0224\n\014acces"+
    "sPoints\030\003 \003(\0132\036.messages.location.AccessP"+
    "ointB2\n\032in.ubee.messages.user_dataB\024UserT"+
    "rackingMessages"
    };

    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        };
    // The three dependency descriptors must exist before this file can be linked; calling their
    // getDescriptor methods builds them first.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          AccessPointProto.getDescriptor(),
          LocationEventMessages.getDescriptor(),
          UserDataProto.getDescriptor(),
        }, assigner);
    // UserTracking is message type 0 of this file. The accessor names follow field-number order:
    // UserData is 1, Event is 2 and AccessPoints is 3.
    descriptor = getDescriptor().getMessageTypes().get(0);
    fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        descriptor,
        new String[] { "UserData", "Event", "AccessPoints", });
    AccessPointProto.getDescriptor();
    LocationEventMessages.getDescriptor();
    UserDataProto.getDescriptor();
  }

  public static final class UserTracking extends
      GeneratedMessage
     implements UserTrackingOrBuilder {
    // Use UserTracking.newBuilder() to construct.
    private UserTracking(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // The built message takes the builder's unknown fields, so fields this code does not know
      // survive a round trip through a builder.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Skips field setup; this is used only for defaultInstance, whose fields are filled by
     * initFields in the static block further down.
     */
    private UserTracking(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final UserTracking defaultInstance;
    public static UserTracking getDefaultInstance() {
      return defaultInstance;
    }

    public UserTracking getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one tag at a time. Each tag is the field number shifted left by three, plus wire type
     * 2 for a length-delimited message: 10 is field 1, 18 is field 2 and 26 is field 3. Tag 0
     * means the input has ended.
     */
    private UserTracking(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Fields start at their defaults, so any field absent from the input ends up as the default
      // instance or an empty list, not null.
      initFields();
      // Records which repeated fields got a fresh ArrayList during this parse, so the finally
      // block wraps only those lists.
      int mutable_bitField0_ = 0;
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
              // Unrecognised tags are kept in unknownFields and written back out by writeTo. A
              // false return stops the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              UserDataProto.UserData.Builder subBuilder = null;
              // If user_data appears more than once in the input, the later copy is merged into
              // the one already read instead of replacing it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = userData_.toBuilder();
              }
              userData_ = input.readMessage(UserDataProto.UserData.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeUserData(userData_);
                userData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              // The first event replaces the shared empty list with a private ArrayList; later
              // events append to that list.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                event_ = new ArrayList<LocationEventMessages.LocationEventProto>();
                mutable_bitField0_ |= 0x00000002;
              }
              event_.add(input.readMessage(LocationEventMessages.LocationEventProto.PARSER, extensionRegistry));
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                accessPoints_ = new ArrayList<AccessPointProto.AccessPoint>();
                mutable_bitField0_ |= 0x00000004;
              }
              accessPoints_.add(input.readMessage(AccessPointProto.AccessPoint.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly read message is attached to the exception; the builder's stream mergeFrom
        // merges it before rethrowing.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even a partial message has unmodifiable lists and
        // built unknown fields.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          event_ = java.util.Collections.unmodifiableList(event_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          accessPoints_ = java.util.Collections.unmodifiableList(accessPoints_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UserTrackingMessages.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserTracking.class, UserTrackingBuilder.class);
    }

    /**
     * Each parse constructs a new message through the stream constructor; parsePartialFrom does
     * not check isInitialized.
     */
    public static Parser<UserTracking> PARSER =
        new AbstractParser<UserTracking>() {
      public UserTracking parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UserTracking(input, extensionRegistry);
      }
    };

    @Override
    public Parser<UserTracking> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 records whether user_data was present; the repeated fields have no presence bit in
     * the message.
     */
    private int bitField0_;
    // optional .messages.user_data.UserData user_data = 1;
    private UserDataProto.UserData userData_;
    public boolean hasUserData() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public UserDataProto.UserData getUserData() {
      return userData_;
    }

    // repeated .messages.location.LocationEventProto event = 2;
    private List<LocationEventMessages.LocationEventProto> event_;
    public List<LocationEventMessages.LocationEventProto> getEventList() {
      return event_;
    }
    public int getEventCount() {
      return event_.size();
    }
    public LocationEventMessages.LocationEventProto getEvent(int index) {
      return event_.get(index);
    }

    // repeated .messages.location.AccessPoint accessPoints = 3;
    private List<AccessPointProto.AccessPoint> accessPoints_;
    public List<AccessPointProto.AccessPoint> getAccessPointsList() {
      return accessPoints_;
    }
    public int getAccessPointsCount() {
      return accessPoints_.size();
    }
    public AccessPointProto.AccessPoint getAccessPoints(int index) {
      return accessPoints_.get(index);
    }

    private void initFields() {
      userData_ = UserDataProto.UserData.getDefaultInstance();
      event_ = Collections.emptyList();
      accessPoints_ = Collections.emptyList();
    }
    /**
     * -1 means not yet computed, 0 means false and 1 means true. No branch here ever sets 0, so
     * the result is always true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the sizes before any bytes are written.
      getSerializedSize();
      // user_data is written only when its presence bit is set, even though userData_ itself
      // always holds at least the default instance.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, userData_);
      }
      for (int i = 0; i < event_.size(); i++) {
        output.writeMessage(2, event_.get(i));
      }
      for (int i = 0; i < accessPoints_.size(); i++) {
        output.writeMessage(3, accessPoints_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * The result is cached, and -1 means not yet computed. Each nested message adds its tag, its
     * length varint and its own size: a 5-byte event costs 1 + 1 + 5 = 7 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeMessageSize(1, userData_);
      }
      for (int i = 0; i < event_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(2, event_.get(i));
      }
      for (int i = 0; i < accessPoints_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(3, accessPoints_.get(i));
      }
      // Unknown fields kept from parsing count toward the size, because writeTo emits them too.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static UserTrackingBuilder newBuilder() { return UserTrackingBuilder.create(); }

    public UserTrackingBuilder newBuilderForType() { return newBuilder(); }

    public static UserTrackingBuilder newBuilderFrom(UserTracking prototype) {
      // Copies every set field of prototype into a fresh builder through the typed mergeFrom.
      return newBuilder().mergeFrom(prototype);
    }

    public UserTrackingBuilder toBuilder() { return newBuilderFrom(this); }

    protected UserTrackingBuilder newBuilderForType(
        BuilderParent parent) {
      return newBuilder(parent);
    }

    protected UserTrackingBuilder newBuilder(GeneratedMessage.BuilderParent parent) {
      return new UserTrackingBuilder(parent);
    }

    static {
      // The noInit constructor leaves the fields unset, so initFields must run here before the
      // default instance is handed out.
      defaultInstance = new UserTracking(true);
      defaultInstance.initFields();
    }

    /**
     * Each field lives in exactly one of two places: the plain field, or its field builder once
     * that has been created.
     */
    public static final class UserTrackingBuilder extends
        GeneratedMessage.Builder<UserTrackingBuilder>
       implements UserTrackingOrBuilder {
      /**
       * Bit 0x1 marks user_data as present. Bits 0x2 and 0x4 mean event_ and accessPoints_,
       * respectively, are private ArrayLists owned by this builder and not a shared or
       * unmodifiable list.
       */
      private int bitField0_;

      /**
       * The field builders start as null and are created on first use. From then on the matching
       * plain field is set to null and the field builder alone holds the value.
       */
      private SingleFieldBuilder<UserDataProto.UserData, com.nornera.android.adclick.UserDataProto.UserData.Builder, com.nornera.android.adclick.UserDataProto.UserDataOrBuilder> userDataBuilder_;
      private RepeatedFieldBuilder<LocationEventMessages.LocationEventProto, LocationEventMessages.LocationEventProto.LocationEventProtoBuilder, LocationEventMessages.LocationEventProtoOrBuilder> eventBuilder_;
      private RepeatedFieldBuilder<AccessPointProto.AccessPoint, AccessPointProto.AccessPoint.Builder, AccessPointProto.AccessPointOrBuilder> accessPointsBuilder_;

      private UserDataProto.UserData userData_ = UserDataProto.UserData.getDefaultInstance();

      private List<LocationEventMessages.LocationEventProto> event_ = Collections.emptyList();

      private List<AccessPointProto.AccessPoint> accessPoints_ = Collections.emptyList();

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return UserTrackingMessages.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UserTracking.class, UserTrackingBuilder.class);
      }

      private UserTrackingBuilder() {
        maybeForceBuilderInitialization();
      }

      private UserTrackingBuilder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        // When alwaysUseFieldBuilders is set, all three field builders are created at once instead
        // of lazily.
        if (UserTracking.alwaysUseFieldBuilders) {
          getUserDataFieldBuilder();
          getEventFieldBuilder();
          getAccessPointsFieldBuilder();
        }
      }

      private static UserTrackingBuilder create() {
        return new UserTrackingBuilder();
      }

      /**
       * Each field is reset in whichever store currently holds it. Clearing bits 0x2 and 0x4 makes
       * the next add copy into a new list.
       */
      public UserTrackingBuilder clear() {
        super.clear();
        if (userDataBuilder_ == null) {
          userData_ = UserDataProto.UserData.getDefaultInstance();
        } else {
          userDataBuilder_.clear();
        }
        // Presence of user_data is cleared in both branches.
        bitField0_ = (bitField0_ & ~0x00000001);
        if (eventBuilder_ == null) {
          event_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          eventBuilder_.clear();
        }
        if (accessPointsBuilder_ == null) {
          accessPoints_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          accessPointsBuilder_.clear();
        }
        return this;
      }

      public UserTrackingBuilder clone() {
        // Copies through a built snapshot, so the clone shares no mutable list with this builder.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return UserTrackingMessages.descriptor;
      }

      public UserTracking getDefaultInstanceForType() {
        return UserTracking.getDefaultInstance();
      }

      public UserTracking build() {
        UserTracking result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Only the presence bit goes to the message. Each plain list is wrapped unmodifiable and its
       * mutable bit is cleared, so a later add in this builder copies first and leaves the built
       * message unchanged. Example: after two addEvent calls bit 0x2 is set; buildPartial wraps
       * the list and clears the bit; a third addEvent then copies into a new ArrayList of three.
       */
      public UserTracking buildPartial() {
        UserTracking result = new UserTracking(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (userDataBuilder_ == null) {
          result.userData_ = userData_;
        } else {
          // With a field builder in use, the nested builder is built here, so its current edits
          // are captured.
          result.userData_ = userDataBuilder_.build();
        }

        if (eventBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            event_ = Collections.unmodifiableList(event_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.event_ = event_;
        } else {
          result.event_ = eventBuilder_.build();
        }

        if (accessPointsBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            accessPoints_ = Collections.unmodifiableList(accessPoints_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.accessPoints_ = accessPoints_;
        } else {
          result.accessPoints_ = accessPointsBuilder_.build();
        }

        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public UserTrackingBuilder mergeFrom(
          Message other) {
        // Other message types fall back to the reflective merge in the superclass.
        if (other instanceof UserTracking) {
          return mergeFrom((UserTracking)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public UserTrackingBuilder mergeFrom(
          UserTracking other) {
        // Comparison is by identity: merging the default instance changes nothing, and neither
        // unknown fields nor onChanged are touched.
        if (other == UserTracking.getDefaultInstance()) return this;
        if (other.hasUserData()) {
          mergeUserData(other.getUserData());
        }
        if (eventBuilder_ == null) {
          if (!other.event_.isEmpty()) {
            // When this builder's list is empty, it simply shares the other message's list and
            // clears the mutable bit, so a later add copies before modifying.
            if (event_.isEmpty()) {
              event_ = other.event_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureEventIsMutable();
              event_.addAll(other.event_);
            }
            onChanged();
          }
        } else {
          if (!other.event_.isEmpty()) {
            // An empty field builder is dropped in favour of sharing the other list. It is
            // recreated only when alwaysUseFieldBuilders forces it.
            if (eventBuilder_.isEmpty()) {
              eventBuilder_.dispose();
              eventBuilder_ = null;
              event_ = other.event_;
              bitField0_ = (bitField0_ & ~0x00000002);
              eventBuilder_ = 
                UserTracking.alwaysUseFieldBuilders ?
                   getEventFieldBuilder() : null;
            } else {
              eventBuilder_.addAllMessages(other.event_);
            }
          }
        }
        if (accessPointsBuilder_ == null) {
          if (!other.accessPoints_.isEmpty()) {
            if (accessPoints_.isEmpty()) {
              accessPoints_ = other.accessPoints_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureAccessPointsIsMutable();
              accessPoints_.addAll(other.accessPoints_);
            }
            onChanged();
          }
        } else {
          if (!other.accessPoints_.isEmpty()) {
            if (accessPointsBuilder_.isEmpty()) {
              accessPointsBuilder_.dispose();
              accessPointsBuilder_ = null;
              accessPoints_ = other.accessPoints_;
              bitField0_ = (bitField0_ & ~0x00000004);
              accessPointsBuilder_ = 
                UserTracking.alwaysUseFieldBuilders ?
                   getAccessPointsFieldBuilder() : null;
            } else {
              accessPointsBuilder_.addAllMessages(other.accessPoints_);
            }
          }
        }
        // Unknown fields are merged last, after every known field.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Whatever was parsed before a failure is still merged by the finally block, and then the
       * exception propagates.
       */
      public UserTrackingBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UserTracking parsedMessage = null;
        try {
          parsedMessage = UserTracking.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partly read message travels on the exception, as set by the stream constructor.
          parsedMessage = (UserTracking) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      // optional .messages.user_data.UserData user_data = 1;
      public boolean hasUserData() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public UserDataProto.UserData getUserData() {
        if (userDataBuilder_ == null) {
          return userData_;
        } else {
          return userDataBuilder_.getMessage();
        }
      }
      public UserTrackingBuilder setUserData(UserDataProto.UserData value) {
        if (userDataBuilder_ == null) {
          // The direct path rejects null; the field-builder path hands the value to setMessage
          // instead.
          if (value == null) {
            throw new NullPointerException();
          }
          userData_ = value;
          onChanged();
        } else {
          userDataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public UserTrackingBuilder mergeUserData(UserDataProto.UserData value) {
        if (userDataBuilder_ == null) {
          // A field-by-field merge runs only when user_data is already present and not the default
          // instance; otherwise value replaces the current one.
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              userData_ != UserDataProto.UserData.getDefaultInstance()) {
            userData_ =
              UserDataProto.UserData.newBuilder(userData_).mergeUserData(value).buildPartial();
          } else {
            userData_ = value;
          }
          onChanged();
        } else {
          userDataBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public UserTrackingBuilder clearUserData() {
        if (userDataBuilder_ == null) {
          userData_ = UserDataProto.UserData.getDefaultInstance();
          onChanged();
        } else {
          userDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      public UserDataProto.UserData.Builder getUserDataBuilder() {
        // Asking for the nested builder marks user_data present, even if the caller never changes
        // it.
        bitField0_ |= 0x00000001;
        onChanged();
        return getUserDataFieldBuilder().getBuilder();
      }
      private SingleFieldBuilder<UserDataProto.UserData, com.nornera.android.adclick.UserDataProto.UserData.Builder, com.nornera.android.adclick.UserDataProto.UserDataOrBuilder> 
          getUserDataFieldBuilder() {
        if (userDataBuilder_ == null) {
          userDataBuilder_ = new SingleFieldBuilder<UserDataProto.UserData, com.nornera.android.adclick.UserDataProto.UserData.Builder, com.nornera.android.adclick.UserDataProto.UserDataOrBuilder>(
                  getUserData(),
                  getParentForChildren(),
                  isClean());
          // After the handover userData_ is null, and getUserData reads through the field builder
          // instead.
          userData_ = null;
        }
        return userDataBuilder_;
      }

      // repeated .messages.location.LocationEventProto event = 2;
      private void ensureEventIsMutable() {
        // Copy-on-write: a shared or unmodifiable list is copied into a private ArrayList once,
        // and the bit makes later calls skip the copy.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          event_ = new ArrayList<LocationEventMessages.LocationEventProto>(event_);
          bitField0_ |= 0x00000002;
        }
      }

      public List<LocationEventMessages.LocationEventProto> getEventList() {
        // The list is wrapped unmodifiable, so callers cannot change the builder's list behind
        // onChanged.
        return eventBuilder_ == null ? Collections.unmodifiableList(event_) : eventBuilder_.getMessageList();
      }
      public int getEventCount() {
        return eventBuilder_ == null ? event_.size() : eventBuilder_.getCount();
      }
      public LocationEventMessages.LocationEventProto getEvent(int index) {
        // Throws IndexOutOfBoundsException for an index outside the list, as List.get does.
        return eventBuilder_ == null ? event_.get(index) : eventBuilder_.getMessage(index);
      }
      public UserTrackingBuilder setEvent(int index, LocationEventMessages.LocationEventProto value) {
        if (eventBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          // set needs a mutable list, so an index still has to exist in the copied list.
          ensureEventIsMutable();
          event_.set(index, value);
          onChanged();
        } else {
          eventBuilder_.setMessage(index, value);
        }
        return this;
      }
      public UserTrackingBuilder clearEvent() {
        if (eventBuilder_ == null) {
          // Resetting to the shared empty list drops ownership, so bit 0x2 must be cleared with
          // it.
          event_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          eventBuilder_.clear();
        }
        return this;
      }
      public UserTrackingBuilder addEvent(LocationEventMessages.LocationEventProto value) {
        if (eventBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureEventIsMutable();
          event_.add(value);
          onChanged();
        } else {
          eventBuilder_.addMessage(value);
        }
        return this;
      }
      private RepeatedFieldBuilder<LocationEventMessages.LocationEventProto, LocationEventMessages.LocationEventProto.LocationEventProtoBuilder, LocationEventMessages.LocationEventProtoOrBuilder> 
          getEventFieldBuilder() {
        if (eventBuilder_ == null) {
          // The boolean tells the field builder whether the list it receives is already a private
          // mutable copy; event_ is set to null afterwards because the field builder now owns the
          // elements.
          eventBuilder_ = new RepeatedFieldBuilder<LocationEventMessages.LocationEventProto, LocationEventMessages.LocationEventProto.LocationEventProtoBuilder, LocationEventMessages.LocationEventProtoOrBuilder>(
                  event_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          event_ = null;
        }
        return eventBuilder_;
      }

      // repeated .messages.location.AccessPoint accessPoints = 3;
      private void ensureAccessPointsIsMutable() {
        // Same copy-on-write rule as for events, using bit 0x4.
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          accessPoints_ = new ArrayList<AccessPointProto.AccessPoint>(accessPoints_);
          bitField0_ |= 0x00000004;
        }
      }

      public List<AccessPointProto.AccessPoint> getAccessPointsList() {
        // Without a field builder, callers get an unmodifiable view of the builder's own list.
        return accessPointsBuilder_ == null ? Collections.unmodifiableList(accessPoints_) : accessPointsBuilder_.getMessageList();
      }
      public int getAccessPointsCount() {
        return accessPointsBuilder_ == null ? accessPoints_.size() : accessPointsBuilder_.getCount();
      }
      public AccessPointProto.AccessPoint getAccessPoints(int index) {
        return accessPointsBuilder_ == null ? accessPoints_.get(index) : accessPointsBuilder_.getMessage(index);
      }
      public UserTrackingBuilder setAccessPoints(int index, AccessPointProto.AccessPoint value) {
        if (accessPointsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAccessPointsIsMutable();
          // Replaces an existing element only; the index must already be within the list.
          accessPoints_.set(index, value);
          onChanged();
        } else {
          accessPointsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public UserTrackingBuilder clearAccessPoints() {
        if (accessPointsBuilder_ == null) {
          // The list goes back to the shared empty list and bit 0x4 is cleared, matching clear().
          accessPoints_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          accessPointsBuilder_.clear();
        }
        return this;
      }
      public UserTrackingBuilder addAccessPoints(AccessPointProto.AccessPoint value) {
        if (accessPointsBuilder_ == null) {
          // Null elements are rejected here before the list is touched.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAccessPointsIsMutable();
          accessPoints_.add(value);
          onChanged();
        } else {
          accessPointsBuilder_.addMessage(value);
        }
        return this;
      }
      private RepeatedFieldBuilder<AccessPointProto.AccessPoint, AccessPointProto.AccessPoint.Builder, AccessPointProto.AccessPointOrBuilder> 
          getAccessPointsFieldBuilder() {
        if (accessPointsBuilder_ == null) {
          // Created with the current list and its ownership bit; accessPoints_ becomes null, since
          // only the field builder holds the elements now.
          accessPointsBuilder_ = new RepeatedFieldBuilder<AccessPointProto.AccessPoint, AccessPointProto.AccessPoint.Builder, AccessPointProto.AccessPointOrBuilder>(
                  accessPoints_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          accessPoints_ = null;
        }
        return accessPointsBuilder_;
      }
    }
  }

  /**
   * The type shared by the message and its builder; it adds nothing to MessageOrBuilder.
   */
  public interface UserTrackingOrBuilder extends
      MessageOrBuilder {
  }
}
