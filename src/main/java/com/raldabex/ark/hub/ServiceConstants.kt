package com.raldabex.ark.hub

const val CONNECT_SOCKET = 0
const val CLOSE_SOCKET = 1

const val START_STATE = 0
const val STOP_STATE = 1

// Define the service operation type constants
const val START_ALL_DEVICE = 0
const val STOP_ALL_DEVICE = 1

const val RUN_TYPE = 0
const val CONNECT_TYPE = 1


const val RUN_STOP_MSG = 0
const val BIND_MSG = 1
