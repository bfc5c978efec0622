// Stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
    public final List<String> messages = new ArrayList<>();
    /**
     * Records and prints each message instead of delivering it.
     */
    public void sendMessage(String message) { messages.add(message); System.out.println(message); }
}
