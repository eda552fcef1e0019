package com.quarivik.model.model

class Collect
