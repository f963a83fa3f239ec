package common.rawlib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import common.ConsCell;
import common.IOToken;
import common.StringCatter;
import common.exceptions.SilverError;

/**
 * The runtime side of silver:util:subprocess: a running child process with its standard input,
 * output and error. Each operation takes the IO token and returns the new one (alone or in an
 * IOVal with the text read).
 */
public final class RawProcessHandle {
	private final Process process;
	private final Writer in;
	private final Reader out;
	private final Reader err;

	private RawProcessHandle(final Process process) {
		this.process = process;
		// All three streams use UTF-8 whatever the platform's default charset is.
		this.in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
		// The reader is buffered because readUntil reads one character at a time.
		this.out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
		this.err = new BufferedReader(new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8));
	}

	/**
	 * Starts cmd with the given arguments; yields the handle.
	 */
	public static silver.core.NIOVal spawnProcess(final StringCatter cmd, final ConsCell args, final IOToken io) {
		final List<String> command = new ArrayList<String>();
		command.add(cmd.toString());
		for (ConsCell c = args; !c.isNull(); c = c.tail())
			command.add(c.head().toString());
		try {
			// The first entry is the program. The args reach it as separate words, not through a
			// shell.
			return new silver.core.Pioval(io, new RawProcessHandle(new ProcessBuilder(command).start()));
		} catch (final IOException e) {
			throw new SilverError("Could not start process " + cmd + ": " + e.getMessage(), e);
		}
	}

	public IOToken sendToProcess(final StringCatter msg, final IOToken io) {
		try {
			in.write(msg.toString());
			// The write is flushed at once so the process sees the text before a following read
			// waits on its reply.
			in.flush();
		} catch (final IOException e) {
			throw new SilverError("Could not write to process: " + e.getMessage(), e);
		}
		return io;
	}

	public silver.core.NIOVal readLineFromProcess(final IOToken io) {
		// The line comes back with its terminator removed; "\r\n" loses both characters.
		return new silver.core.Pioval(io, new StringCatter(readUntil(out, "\n", true)));
	}

	public silver.core.NIOVal readErrLineFromProcess(final IOToken io) {
		return new silver.core.Pioval(io, new StringCatter(readUntil(err, "\n", true)));
	}

	/**
	 * Reads up to and including the first occurrence of ending (or to the end of the stream).
	 */
	public silver.core.NIOVal readUntilFromProcess(final IOToken io, final StringCatter ending) {
		return new silver.core.Pioval(io, new StringCatter(readUntil(out, ending.toString(), false)));
	}

	public silver.core.NIOVal readErrUntilFromProcess(final IOToken io, final StringCatter ending) {
		return new silver.core.Pioval(io, new StringCatter(readUntil(err, ending.toString(), false)));
	}

	/**
	 * Reads everything the process writes until it closes the stream.
	 */
	public silver.core.NIOVal readAllFromProcess(final IOToken io) {
		// A null ending reads until the process closes its standard output.
		return new silver.core.Pioval(io, new StringCatter(readUntil(out, null, false)));
	}

	public silver.core.NIOVal readErrAllFromProcess(final IOToken io) {
		return new silver.core.Pioval(io, new StringCatter(readUntil(err, null, false)));
	}

	/**
	 * Closes the process's input and waits for it to exit.
	 */
	public IOToken waitForProcess(final IOToken io) {
		try {
			// Input is closed first, so a process that reads to end of input can finish before
			// waitFor blocks on it.
			in.close();
			process.waitFor();
		} catch (final IOException e) {
			throw new SilverError("Could not close process input: " + e.getMessage(), e);
		} catch (final InterruptedException e) {
			// The interrupt flag is restored before the interruption is turned into an error.
			Thread.currentThread().interrupt();
			throw new SilverError("Interrupted while waiting for process", e);
		}
		return io;
	}

	/**
	 * Reads characters until the text read ends with ending (null: until end of stream). A line
	 * (dropEnding) is returned without its line terminator.
	 */
	private static String readUntil(final Reader r, final String ending, final boolean dropEnding) {
		final StringBuilder sb = new StringBuilder();
		try {
			int ch;
			while ((ch = r.read()) != -1) {
				sb.append((char) ch);
				// The check runs after every character, so reading stops right after the ending
				// and nothing beyond it is consumed.
				if (ending != null && sb.length() >= ending.length() && sb.lastIndexOf(ending) == sb.length() - ending.length())
					break;
			}
		} catch (final IOException e) {
			throw new SilverError("Could not read from process: " + e.getMessage(), e);
		}
		// At end of stream the text may lack the ending; then nothing is dropped.
		if (dropEnding && ending != null && sb.toString().endsWith(ending)) {
			sb.setLength(sb.length() - ending.length());
			// A '\r' is removed only right before a newline that was just dropped.
			if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '\r')
				sb.setLength(sb.length() - 1);
		}
		return sb.toString();
	}
}
