package unnamed;

import java.util.ArrayList;

// The users or chats of one update batch.
public class EntityCollection extends ArrayList<Object> {
}
