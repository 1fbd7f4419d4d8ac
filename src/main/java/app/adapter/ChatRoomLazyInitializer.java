package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A singleton factory that returns a new FolderChatRoomDiffCallback each time it is invoked. super(0) gives
 * the lambda an arity of zero.
 */
public final class ChatRoomLazyInitializer extends Lambda implements Function0 {
    public static final ChatRoomLazyInitializer INSTANCE = new ChatRoomLazyInitializer();

    public ChatRoomLazyInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new FolderChatRoomDiffCallback();
    }
}
