/*
 * Runs node chain.js inside stubs/chain with the given accounts as arguments, and returns only
 * after the process prints a line reading exactly ready.
 */
package com.pellalia.host;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts the chain stand-in (stubs/chain) with accounts funded as ADDRESS:BNB:ZST. */
public class Chain {
    public static Process start(String... accounts) throws IOException {
        List<String> command = new ArrayList<>(Arrays.asList("node", "chain.js"));
        command.addAll(Arrays.asList(accounts));
        Process chain = new ProcessBuilder(command).directory(new File("stubs/chain"))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(chain.getInputStream()));
        for (String line = out.readLine(); !"ready".equals(line); line = out.readLine())
            if (line == null)
                throw new IOException("the chain stand-in did not start");
        return chain;
    }
}
