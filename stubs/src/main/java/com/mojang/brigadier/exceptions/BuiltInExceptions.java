// Stand-in for Brigadier's com.mojang.brigadier.exceptions.BuiltInExceptions: the errors the reader
// and dispatcher raise.
package com.mojang.brigadier.exceptions;

public class BuiltInExceptions {
    private static final DynamicCommandExceptionType READER_EXPECTED_SYMBOL = new DynamicCommandExceptionType(s -> "Expected '" + s + "'");
    private static final DynamicCommandExceptionType LITERAL_INCORRECT = new DynamicCommandExceptionType(s -> "Expected literal " + s);
    /**
     * Brigadier makes this and the separator error SimpleCommandExceptionType with no argument;
     * here both are dynamic and ignore the argument they get.
     */
    private static final DynamicCommandExceptionType DISPATCHER_UNKNOWN_COMMAND = new DynamicCommandExceptionType(s -> "Unknown command");
    private static final DynamicCommandExceptionType DISPATCHER_EXPECTED_ARGUMENT_SEPARATOR = new DynamicCommandExceptionType(s -> "Expected whitespace to end one argument, but found trailing data");
    private static final DynamicCommandExceptionType DISPATCHER_PARSE_EXCEPTION = new DynamicCommandExceptionType(s -> "Could not parse command: " + s);

    public DynamicCommandExceptionType readerExpectedSymbol() {
        return READER_EXPECTED_SYMBOL;
    }

    public DynamicCommandExceptionType literalIncorrect() {
        return LITERAL_INCORRECT;
    }

    public DynamicCommandExceptionType dispatcherUnknownCommand() {
        return DISPATCHER_UNKNOWN_COMMAND;
    }

    public DynamicCommandExceptionType dispatcherExpectedArgumentSeparator() {
        return DISPATCHER_EXPECTED_ARGUMENT_SEPARATOR;
    }

    public DynamicCommandExceptionType dispatcherParseException() {
        return DISPATCHER_PARSE_EXCEPTION;
    }
}
